package image.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.IOException

/**
 * Decodes picture files at a reduced size, so a camera photo is not loaded whole into memory.
 */
object BitmapUtil {

    /**
     * Decodes the file with the largest power-of-two sample size that keeps both sides at least
     * reqWidth by reqHeight, then scales it down, keeping its aspect ratio, to fit within that box;
     * e.g. a 4000x3000 photo for 612x816 decodes at 1/2 and comes back 612x459. Throws IOException
     * when the file is not a picture.
     */
    @JvmStatic
    fun decodeSampledBitmap(file: File, reqWidth: Int, reqHeight: Int): Bitmap {
        val bounds = BitmapFactory.Options()
        bounds.inJustDecodeBounds = true
        // outWidth and outHeight stay non-positive when the header can't be read.
        BitmapFactory.decodeFile(file.path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw IOException("Not a picture: " + file.path)
        }

        var sampleSize = 1
        // For 4000x3000 and 612x816, one halving gives 2000x1500, both large enough. A second
        // halving gives 750 high, below 816, so 2 is kept.
        while (bounds.outWidth / (sampleSize * 2) >= reqWidth
                && bounds.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2
        }
        val options = BitmapFactory.Options()
        options.inSampleSize = sampleSize
        val bitmap = BitmapFactory.decodeFile(file.path, options)
                ?: throw IOException("Not a picture: " + file.path)

        val scale = minOf(reqWidth.toFloat() / bitmap.width, reqHeight.toFloat() / bitmap.height)
        // A picture already inside the box is not enlarged.
        if (scale >= 1f) {
            return bitmap
        }
        // A side never rounds down to 0.
        val width = Math.max(1, Math.round(bitmap.width * scale))
        val height = Math.max(1, Math.round(bitmap.height * scale))
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // createScaledBitmap can return the same bitmap when the sizes match, and it must not be
        // recycled then.
        if (scaled != bitmap) {
            bitmap.recycle()
        }
        return scaled
    }
}
