/*
 * Draws letters evenly down its height and turns the vertical position of a touch into a letter
 * index, which it passes to the select method of its tag. setText must run first: until then there
 * are no letters, so nothing is drawn and touches are ignored.
 */
package vector.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import app.binding.model.CityGroupInfo

/**
 * A column of letters, one per group of the list beside it; touching a letter hands its index to
 * the [CityGroupInfo] in the tag.
 */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var letters: Array<String> = emptyArray()
    private var widthPx = 0

    fun setText(textSizeSp: Int, widthDp: Int, color: Int, letters: Array<String>) {
        val metrics = resources.displayMetrics
        paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat(), metrics)
        paint.color = color
        // The width is the given dp plus twice the text size: at density 2 with font scale 1, 10
        // dp and 12 sp give 20 + 48 = 68 px.
        widthPx = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDp.toFloat(), metrics) + paint.textSize * 2).toInt()
        this.letters = letters
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(resolveSize(widthPx, widthMeasureSpec), getDefaultSize(suggestedMinimumHeight, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        if (letters.isEmpty()) return
        // Each letter gets an equal cell, and its baseline sits half a text size below the middle
        // of the cell, which roughly centres the glyph.
        val cell = height.toFloat() / letters.size
        letters.forEachIndexed { i, letter ->
            canvas.drawText(letter, width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (letters.isEmpty() || height == 0) return false
        // Clamped, so drags past either end pick the first or the last letter: a height of 260
        // with 26 letters and y at 135 gives 13.
        val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
        (tag as? CityGroupInfo)?.select(this, index)
        // Consuming the down event keeps the whole gesture here, so each move selects again.
        return true
    }
}
