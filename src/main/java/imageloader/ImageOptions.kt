package imageloader

import android.content.res.Resources
import android.graphics.drawable.Drawable

/**
 * How one picture is shown: placeholder and error image (resource id or drawable), circle or
 * center crop, rounded corners (pixels), size, fade and caching. Made with
 * `ImageOptions.builder()...build()`; GlideImageLoader reads it.
 */
class ImageOptions private constructor(builder: Builder) {

    val placeholderResId: Int = builder.placeholderResId
    val placeholderDrawable: Drawable? = builder.placeholderDrawable
    val errorResId: Int = builder.errorResId
    val errorDrawable: Drawable? = builder.errorDrawable
    val isCircleCrop: Boolean = builder.circleCrop
    val isCenterCrop: Boolean = builder.centerCrop
    val cornerRadius: Int = builder.cornerRadius
    val width: Int = builder.width
    val height: Int = builder.height
    val crossFadeDuration: Int = builder.crossFadeDuration
    val isCrossFadeEnabled: Boolean = builder.crossFadeEnabled
    val isSkipMemoryCache: Boolean = builder.skipCache
    val isSkipDiskCache: Boolean = builder.skipCache

    class Builder {
        internal var placeholderResId = 0
        internal var placeholderDrawable: Drawable? = null
        internal var errorResId = 0
        internal var errorDrawable: Drawable? = null
        internal var circleCrop = false
        internal var centerCrop = false
        internal var cornerRadius = 0
        internal var width = 0
        internal var height = 0
        internal var crossFadeDuration = 0
        internal var crossFadeEnabled = false
        internal var skipCache = false

        fun placeholder(resId: Int) = apply { placeholderResId = resId }

        fun placeholder(drawable: Drawable?) = apply { placeholderDrawable = drawable }

        fun error(resId: Int) = apply { errorResId = resId }

        fun error(drawable: Drawable?) = apply { errorDrawable = drawable }

        fun centerCrop() = apply { centerCrop = true }

        @JvmOverloads
        fun circle(circle: Boolean = true) = apply { circleCrop = circle }

        /** Corner radius in dp. */
        fun roundCorner(radius: Int) = apply {
            cornerRadius = (radius * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
        }

        /** Width and height in pixels. */
        fun resize(width: Int, height: Int) = apply {
            this.width = width
            this.height = height
        }

        /** Fades the placeholder out as the picture fades in (300 ms unless fadeDuration says). */
        @JvmOverloads
        fun crossFade(enabled: Boolean = true) = apply {
            crossFadeEnabled = enabled
            if (crossFadeDuration <= 0) crossFadeDuration = 300
        }

        fun fadeDuration(millis: Int) = apply { crossFadeDuration = millis }

        fun dontAnimate() = apply {
            crossFadeEnabled = false
            crossFadeDuration = 0
        }

        /** Neither the memory nor the disk cache is read or written. */
        fun skipCache(skip: Boolean) = apply { skipCache = skip }

        fun build() = ImageOptions(this)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
