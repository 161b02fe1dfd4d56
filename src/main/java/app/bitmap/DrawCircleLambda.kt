/*
 * Crops a bitmap to a circle of diameter size: it first fills the circle, then draws the bitmap
 * with SRC_IN so only the pixels over the circle remain.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode

internal class DrawCircleLambda(private val bitmap: Bitmap, private val size: Int, private val paint: Paint) : (Canvas) -> Unit {

    override fun invoke(canvas: Canvas) {
        drawOn(canvas)
    }

    fun drawOn(canvas: Canvas) {
        canvas.drawCircle(size / 2F, size / 2F, size / 2F, paint)
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, 0F, 0F, paint)
    }
}
