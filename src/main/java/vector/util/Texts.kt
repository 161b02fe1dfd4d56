/*
 * Shortens text to a pixel width at a given text size, measuring with a fresh paint on each call.
 */
package vector.util

import android.text.TextPaint
import android.text.TextUtils

object Texts {
    /**
     * [text] cut to fit [width] px at [textSize] px, ending in [ellipsis] where it was cut.
     */
    fun ellipsize(text: String, textSize: Float, width: Float, ellipsis: String): CharSequence {
        val paint = TextPaint().also { it.textSize = textSize }
        if (paint.measureText(text) <= width) return text
        var end = text.length
        // Drops one char at a time until the prefix plus the ellipsis fits: 15 chars of 10 px,
        // width 100 and a 12 px ellipsis stop at 8 chars (92 px); if nothing fits, only the
        // ellipsis is left.
        while (end > 0 && paint.measureText(text, 0, end) + paint.measureText(ellipsis) > width) end--
        return TextUtils.concat(text.substring(0, end), ellipsis)
    }
}
