/*
 * Draws a 300-degree arc, which leaves a 60-degree gap, and spins it with a view animation between
 * start and stop.
 */
package vector.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A ring with a gap that turns while [start]ed: the loading sign. */
class ProgressView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#FF1E88E5")
    }
    private val oval = RectF()

    fun start() {
        startAnimation(InfiniteRotateAnimationProvider(context)())
    }

    fun stop() {
        clearAnimation()
    }

    override fun onDraw(canvas: Canvas) {
        // The stroke is a tenth of the width and the oval is inset by it: a width of 100 gives a
        // stroke of 10 and an oval from 10 to 90. A view that is not square draws an ellipse.
        val stroke = width / 10f
        paint.strokeWidth = stroke
        oval.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(oval, 0f, 300f, false, paint)
    }
}
