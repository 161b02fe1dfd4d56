/*
 * Canvas callback that draws the held bitmap through the held matrix, with no Paint; invoke only
 * forwards to drawOn.
 */
package app.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix

internal class DrawBitmapLambda(private val bitmap: Bitmap, private val matrix: Matrix) : (Canvas) -> Unit {

    override fun invoke(canvas: Canvas) {
        drawOn(canvas)
    }

    fun drawOn(canvas: Canvas) {
        canvas.drawBitmap(bitmap, matrix, null)
    }
}
