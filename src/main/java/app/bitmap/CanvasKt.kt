/*
 * Canvas helpers that clear every pixel to transparent and add or remove a draw filter for
 * antialiased, bitmap-filtered drawing.
 */
package app.bitmap

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

fun Canvas.clear() {
    val paint = Paint()
    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    this.drawPaint(paint)
}

fun Canvas.removeFilter() {
    this.drawFilter = null
}

fun Canvas.enableAntialias() {
    // An existing draw filter is kept; a new one is set only when none is present.
    if (this.drawFilter == null) {
        this.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    }
}
