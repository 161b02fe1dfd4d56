/*
 * Chooses a BitmapFactory sample size from the source size already stored in outWidth and
 * outHeight, so those fields must be filled in before either overload is called.
 */
package app.bitmap

import android.graphics.BitmapFactory

private const val UNSPECIFIED = -1

/**
 * The smaller requested side is the minimum side length and the requested area is the pixel cap;
 * for example, 400x300 gives a minimum side of 300 and a cap of 120000.
 */
fun BitmapFactory.Options.calcSampleSize(reqWidth: Int, reqHeight: Int) = computeSampleSize(this, if (reqWidth > reqHeight) reqHeight else reqWidth, reqWidth * reqHeight)

fun BitmapFactory.Options.calcSampleSize(maxNumberOfPixels: Int) = computeSampleSize(this, UNSPECIFIED, maxNumberOfPixels)

// Picks a sample size within the pixel and side-length bounds, rounded up to a power of two (or a multiple of 8 above 8)
private fun computeSampleSize(options: BitmapFactory.Options, minSideLength: Int, maxNumOfPixels: Int): Int {
    var w = options.outWidth.toDouble()
    var h = options.outHeight.toDouble()
    // For a 4000x3000 source with a cap of 120000, sqrt(12000000 / 120000) = 10, so lowerBound is
    // 10.
    val lowerBound = if (maxNumOfPixels == UNSPECIFIED) 1 else Math.ceil(Math.sqrt(w * h / maxNumOfPixels)).toInt()
    // With a minimum side of 300: floor(4000/300) = 13 and floor(3000/300) = 10, so upperBound is
    // 10.
    val upperBound = 128.let { if (minSideLength == UNSPECIFIED) it else Math.min(Math.floor(w / minSideLength), Math.floor(h / minSideLength)).toInt() }
    when {
        (upperBound < lowerBound) -> lowerBound
        maxNumOfPixels == UNSPECIFIED && minSideLength == UNSPECIFIED -> 1
        minSideLength == UNSPECIFIED -> lowerBound
        else -> upperBound
    }.let {
        return when {
            (it <= 8) -> {
                var initial = 1
                // Doubles until the value is reached: 3 becomes 4 and 5 becomes 8.
                while (initial < it) initial = initial shl 1
                initial
            }
            else -> {
                // Rounds up to a multiple of 8, so the traced 10 becomes 16.
                8 * ((it + 7) / 8)
            }
        }
    }
}
