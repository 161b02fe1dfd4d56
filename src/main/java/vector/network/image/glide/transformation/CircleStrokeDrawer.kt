/*
 * Draws a ring in the owner's color and stroke width, centered in the top-left square of a
 * width-by-height canvas, and can be passed wherever a (Canvas) -> Unit callback is expected.
 */
package vector.network.image.glide.transformation

import android.graphics.Canvas
import android.graphics.Paint
import kotlin.math.min

private class CircleStrokeDrawer(
    private val owner: CircleStroke,
    private val width: Int,
    private val height: Int
) : (Canvas) -> Unit {
    override fun invoke(canvas: Canvas) {
        drawCircle(canvas)
    }

    fun drawCircle(canvas: Canvas) {
        val paint = Paint()
        paint.color = owner.color
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = owner.strokeWidth
        // The radius subtracts half the stroke so the stroke stays inside the square; e.g. width
        // 100, height 80, stroke 4 gives center (40,40) and radius 38.
        val dimension = min(width, height) / 2f
        canvas.drawCircle(dimension, dimension, dimension - owner.strokeWidth / 2, paint)
    }
}
