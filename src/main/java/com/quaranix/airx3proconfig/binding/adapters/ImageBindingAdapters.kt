/*
 * Data-binding adapters for images and web content. Image URLs load into an ImageView through
 * Glide, except URLs ending in .svg, which go to GlideToVectorYou. Drawable resources are set
 * directly. A WebView is loaded from a URL, with tel: and mailto: links sent to other activities.
 * Two RequestOptions objects, built once and shared, choose between full disk caching and none,
 * and both skip animation and transformations and start with the system gallery icon as
 * placeholder.
 */
package com.quaranix.airx3proconfig.binding.adapters

import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYouListener
import com.quaranix.airx3proconfig.R
import com.quaranix.airx3proconfig.extensions.loge

object ImageBindingAdapters {

    /**
     * Reused by every caching load, where DiskCacheStrategy.ALL keeps both the source data and the
     * decoded results on disk.
     */
    private val requestCachingOptions =
        RequestOptions()
            .dontAnimate()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(android.R.drawable.ic_menu_gallery)

    private val requestNonCachingOptions =
        RequestOptions()
            .dontAnimate()
            .dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .placeholder(android.R.drawable.ic_menu_gallery)


    @BindingAdapter(value = ["imageSrc", "callback", "shouldCache"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String?, callback: RequestListener<Drawable?>?, shouldCache: Boolean = true) {
        // shouldCache defaults to true, so only an explicit false bypasses the disk cache.
        val requestOptions = if (shouldCache) requestCachingOptions else requestNonCachingOptions

        Glide.with(view.context)
            .load(imageUrl)
            .apply(requestOptions)
            .listener(callback)
            .into(view)
    }


    /**
     * This wider overload also covers the placeholder and error flags, and the same app drawable
     * serves as both placeholder and error image.
     */
    @BindingAdapter(value = ["imageSrc", "callback", "usePlaceholderImage", "useErrorImage", "shouldCache"], requireAll = false)
    @JvmStatic
    fun loadImage(view: ImageView, imageUrl: String? = null, callback: RequestListener<Drawable?>?, usePlaceHolderImage: Boolean = true, useErrorImage: Boolean = true, shouldCache: Boolean = true) {
        val requestOptions = if (shouldCache) requestCachingOptions else requestNonCachingOptions
        // A null URL is treated as empty and takes the Glide path. For example, "a/b.svg" goes to
        // the vector loader, while "a/b.png" goes to Glide.
        if (!(imageUrl ?: "").endsWith(".svg")) {
            Glide.with(view.context)
                .load(imageUrl)
                .apply(requestOptions)
                .placeholder(if (usePlaceHolderImage) R.drawable.image_downloading_placeholder else -1)
                .error(if (useErrorImage) R.drawable.image_downloading_placeholder else -1)
                .listener(callback)
                .into(view)
        } else {
            // SVG URLs are parsed into a Uri and drawn into the same view by GlideToVectorYou.
            GlideToVectorYou
                    .init()
                    .with(view.context)
                    .withListener(object : GlideToVectorYouListener {
                        override fun onLoadFailed() {
                        }

                        override fun onResourceReady() {
                        }
                    })
                    .load(Uri.parse(imageUrl), view)
        }
    }

    @JvmStatic
    @BindingAdapter("imageResource")
    fun loadImage(view: ImageView, imageResource: Int) {
        view.setImageResource(imageResource)
    }

    @JvmStatic
    @BindingAdapter(value = ["htmlString"])
    fun loadHTML(view: WebView, htmlString: String) {
        // An empty string returns early, leaving whatever the WebView already shows.
        if (htmlString.isEmpty()) return

        try {
            // Color 0 is fully transparent, so the layout behind shows through the page.
            view.setBackgroundColor(0)
            view.webChromeClient = WebChromeClient()

            view.settings.javaScriptEnabled = true
            view.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {

                    // tel: links open the dialer, mailto: links go to ACTION_VIEW, and any other
                    // URL loads inside the same WebView. Returning true marks each request as
                    // handled here.
                    if (request.url.toString().startsWith("tel:")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_DIAL
                        intent.data = request.url
                        view.context.startActivity(intent)
                    } else if (request.url.toString().contains("mailto:")) {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = request.url
                        view.context.startActivity(intent)
                    } else
                        view.loadUrl(request.url.toString())
                    return true
                }
            }
            // Despite the parameter name, htmlString is passed to loadUrl, so it must be a URL
            // rather than markup.
            view.loadUrl(htmlString)
        } catch (e: Exception) {
            // Only errors raised while configuring and starting the load are caught here, because
            // link handling runs later, outside this try.
            loge( "BindingAdapterMethods" , "Error loading html string")
        }
    }
}
