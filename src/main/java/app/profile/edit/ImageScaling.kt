package app.profile.edit

import android.graphics.Bitmap
import image.util.BitmapUtil
import java.io.File

/**
 * The picture in this file decoded and scaled down to fit within [width] by [height], keeping its
 * aspect ratio (see BitmapUtil.decodeSampledBitmap); throws IOException when it is no picture.
 */
fun File.scaleImage(width: Int, height: Int): Bitmap = BitmapUtil.decodeSampledBitmap(this, width, height)
