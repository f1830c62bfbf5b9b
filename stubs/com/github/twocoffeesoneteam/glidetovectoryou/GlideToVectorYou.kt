// Stand-in for GlideToVectorYou (com.github.twocoffeesoneteam.glidetovectoryou), which no registry
// serves: loads an SVG image through Glide, decodes it with AndroidSVG into the ImageView and tells
// the listener how the load ended.
package com.github.twocoffeesoneteam.glidetovectoryou

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

class GlideToVectorYou private constructor() {
    private var context: Context? = null
    private var listener: GlideToVectorYouListener? = null

    companion object {
        /** The Glide registry that already decodes SVG; Glide may be torn down and built anew. */
        private var svgRegistry: Registry? = null

        @JvmStatic
        fun init() = GlideToVectorYou()

        /**
         * Adds the SVG decoder and transcoder to Glide's registry at run time, at most once per
         * registry; the library registers them through a Glide module instead.
         */
        @Synchronized
        private fun registerSvg(context: Context) {
            val registry = Glide.get(context).registry
            if (registry === svgRegistry) return
            registry.append(InputStream::class.java, SVG::class.java, SvgDecoder())
                .register(SVG::class.java, PictureDrawable::class.java, SvgTranscoder())
            svgRegistry = registry
        }
    }

    fun with(context: Context): GlideToVectorYou {
        this.context = context
        return this
    }

    fun withListener(listener: GlideToVectorYouListener): GlideToVectorYou {
        this.listener = listener
        return this
    }

    fun load(uri: Uri, imageView: ImageView) {
        val context = context ?: imageView.context
        registerSvg(context)
        // A PictureDrawable is not drawn on a hardware layer.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        Glide.with(context)
            .`as`(PictureDrawable::class.java)
            .listener(object : RequestListener<PictureDrawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<PictureDrawable>?, isFirstResource: Boolean): Boolean {
                    listener?.onLoadFailed()
                    return false
                }

                override fun onResourceReady(resource: PictureDrawable?, model: Any?, target: Target<PictureDrawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    listener?.onResourceReady()
                    return false
                }
            })
            .load(uri)
            .into(imageView)
    }

    /** Reads the downloaded bytes as SVG, sized to the view. */
    private class SvgDecoder : ResourceDecoder<InputStream, SVG> {
        override fun handles(source: InputStream, options: Options) = true

        override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG> {
            try {
                val svg = SVG.getFromInputStream(source)
                if (width != Target.SIZE_ORIGINAL) svg.setDocumentWidth(width.toFloat())
                if (height != Target.SIZE_ORIGINAL) svg.setDocumentHeight(height.toFloat())
                return SimpleResource(svg)
            } catch (e: SVGParseException) {
                throw IOException("Cannot load SVG from stream", e)
            }
        }
    }

    private class SvgTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
        override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> =
            SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
    }
}
