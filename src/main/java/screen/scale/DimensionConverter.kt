/*
 * Implementations supply the three conversions; scale and scaledDimen forward to them. toPx rounds
 * half up but lifts anything between 0 and 1 to 1, so 0.3 gives 1, 1.5 gives 2 and 0 gives 0.
 */
package screen.scale

import androidx.annotation.DimenRes

/** Turns dp and dimension resources into pixels for one fit mode or context. */
interface DimensionConverter {
    fun dpToPx(dp: Float): Int

    fun dpToPx(dp: Int): Int

    fun resourceToPx(@DimenRes resId: Int): Int

    /** A size in the design's dp as pixels. */
    fun scale(dp: Int): Int = dpToPx(dp)

    /** A dimension resource as pixels. */
    fun scaledDimen(@DimenRes resId: Int): Int = resourceToPx(resId)

    /** Rounds a pixel size, keeping anything above zero at least one pixel. */
    fun toPx(px: Float): Int = if (px > 0f && px < 1f) 1 else (px + 0.5f).toInt()
}
