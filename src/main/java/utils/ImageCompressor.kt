package utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * Compresses images before upload: writes a re-encoded copy into an output directory and returns its
 * path. GIFs and files that do not decode are returned unchanged.
 */
object ImageCompressor {

    /**
     * @param maxSide longest side of the copy in pixels; 0 keeps the size
     */
    fun compress(filePath: String, outDir: String, quality: Int, maxSide: Int): String {
        if (ImageTypeChecker.isGif(filePath)) return filePath
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(filePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return filePath
        var sample = 1
        if (maxSide > 0) {
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSide) sample *= 2
        }
        var bitmap = BitmapFactory.decodeFile(filePath, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return filePath
        val longest = maxOf(bitmap.width, bitmap.height)
        if (maxSide > 0 && longest > maxSide) {
            val w = (bitmap.width.toLong() * maxSide / longest).toInt().coerceAtLeast(1)
            val h = (bitmap.height.toLong() * maxSide / longest).toInt().coerceAtLeast(1)
            val scaled = Bitmap.createScaledBitmap(bitmap, w, h, true)
            if (scaled !== bitmap) bitmap.recycle()
            bitmap = scaled
        }
        val png = getFileSuffix(filePath) == ".png"
        val out = File(outDir, "compress_" + System.currentTimeMillis() + if (png) ".png" else ".jpg")
        out.parentFile?.mkdirs()
        FileOutputStream(out).use {
            bitmap.compress(if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG, quality, it)
        }
        bitmap.recycle()
        return out.absolutePath
    }

    /** The file's extension with its dot, lower case (".jpg"); ".jpg" when it has none. */
    fun getFileSuffix(filePath: String): String {
        val name = File(filePath).name
        val dot = name.lastIndexOf('.')
        return if (dot < 0) ".jpg" else name.substring(dot).lowercase()
    }
}
