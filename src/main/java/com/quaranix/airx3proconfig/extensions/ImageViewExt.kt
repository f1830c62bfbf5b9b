/*
 * Extension functions that load images into an AppCompatImageView or into Glide's cache, each
 * request using no animation, no transformation and DiskCacheStrategy.ALL. The suspend loaders
 * wrap a Glide request in suspendCancellableCoroutine and resume it with true or false from the
 * RequestListener, while returning false leaves Glide to update the view itself. loadImageToCache
 * launches a coroutine on Dispatchers.IO that waits on a bitmap preload until it succeeds or
 * fails. Context.preload starts the same kind of preload without waiting. The two top-level
 * wrappers forward to these extensions with the receiver passed as the first argument.
 */
package com.quaranix.airx3proconfig.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the first Glide callback for src, then yields true for a ready drawable or false
 * on failure; a placeHolderImage of -1 or less means no placeholder is set.
 */
suspend fun AppCompatImageView.loadImageFromSource(src: String, placeHolderImage: Int = -1) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        val options = RequestOptions().dontAnimate().dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        if (placeHolderImage > -1) {
            options.placeholder(placeHolderImage)
        }
        Glide.with(context)
            .load(src)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // The listener can fire after the coroutine is cancelled or already resumed,
                    // and resuming twice would throw, so only an active continuation is resumed.
                    if (continuation.isActive) {
                        continuation.resume(true)
                    }
                    // Returning false lets Glide go on to set the drawable on this view; true
                    // would stop the target from being notified.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (continuation.isActive) {
                        loge(this, classTag, "onResource Failed to Load ${e?.message}")
                        continuation.resume(false)
                    }
                    return false
                }
            }).into(this)
    }

/**
 * Non-suspending form of the string loader with no placeholder; failures are only logged, and the
 * call returns before loading finishes.
 */
fun AppCompatImageView.loadImageWithoutCallback(src: String?) {
    val options = RequestOptions().dontAnimate().dontTransform()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
    Glide.with(context)
        .load(src)
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                loge(this, classTag, "onResource Failed to Load ${e?.message}")
                return false
            }
        }).into(this)
}

/**
 * Same as the String overload, but for a resource id and without a placeholder.
 */
suspend fun AppCompatImageView.loadImageFromSource(src: Int) =
    suspendCancellableCoroutine<Boolean> { continuation ->
        var isResumed = false
        val options = RequestOptions().dontAnimate().dontTransform()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        Glide.with(context)
            .load(src)
            .apply(options)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (!isResumed) {
                        isResumed = true
                        continuation.resume(true)
                    }
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    if (!isResumed) {
                        isResumed = true
                        loge(this, classTag, "onResource Failed to Load ${e?.message}")
                        continuation.resume(false)
                    }
                    return false
                }
            }).into(this)
    }

/**
 * Tag passed to loge by every failure callback in this file.
 */
private const val classTag = "x3_ImageViewExt"

/**
 * Returns the launched Job, which completes once the URL is rejected, cached or failed to load;
 * callers can join it to wait for the preload.
 */
fun CoroutineScope.loadImageToCache(context: Context, srcUrl: String): Job {
    return launch(Dispatchers.IO) {
        awaitImageLoadIntoCache(context, srcUrl)
    }
}

private suspend fun awaitImageLoadIntoCache(context: Context, srcUrl: String) {
    suspendCancellableCoroutine<Unit> { continuation ->
        try {
            // Strings that fail isValidWebUrl resume at once without starting any request.
            if (!srcUrl.isValidWebUrl()) {
                continuation.resume(Unit)
            } else {
                val options =
                    RequestOptions().dontAnimate().dontTransform()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                // Loads as a Bitmap with preload(), so the image is fetched and cached at original
                // size without a view.
                Glide.with(context)
                    .asBitmap()
                    .apply(options)
                    .load(srcUrl)
                    .listener(object : RequestListener<Bitmap> {
                        override fun onResourceReady(
                            resource: Bitmap?,
                            model: Any,
                            target: Target<Bitmap>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            if (continuation.isActive) {
                                continuation.resume(Unit)
                            }
                            // Returning true marks the event as handled, so Glide does not pass
                            // the bitmap on to the preload target.
                            return true
                        }

                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // A failure also resumes with Unit, so the caller's Job completes
                            // normally whether or not the image was cached.
                            if (continuation.isActive) {
                                loge(this, classTag, "onResource Failed to Load ${e?.message}")
                                continuation.resume(Unit)
                            }
                            return true
                        }
                    })
                    .preload()
            }
        } catch (ignore: Exception) {

        }
    }
}

/**
 * Starts a disk-cached preload of url and returns immediately, with no completion signal or
 * failure logging.
 */
fun Context.preload(url: String) {
    Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
}

/** The same as [CoroutineScope.loadImageToCache], for callers that pass the scope first. */
@JvmName("loadImageToCacheIn")
fun loadImageToCache(scope: CoroutineScope, context: Context, srcUrl: String): Job =
    scope.loadImageToCache(context, srcUrl)

/** The same as [Context.preload], for callers that pass the context first. */
@JvmName("preloadFor")
fun preload(context: Context, urlString: String) = context.preload(urlString)
