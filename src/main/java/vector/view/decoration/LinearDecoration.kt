/*
 * An item decoration for a vertical list. Its offsets decide where the lines go, and onDraw paints
 * whatever gap lies above or below each child, inset by the inherited start and end margins.
 */
package vector.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vector.view.decoration.config.BorderStyle
import vector.view.decoration.config.CornerBorder

/**
 * A line of [spacing] px under each item of a vertical list, inset by the margins; a hidden bottom
 * side leaves the last item without one, a shown top side draws one above the first.
 */
class LinearDecoration(parent: RecyclerView, config: BorderStyle) : DividerDecoration(parent, config) {
    /**
     * When the shape is not a CornerBorder, a default one decides whether the first and last lines
     * are shown.
     */
    private val border = config.shape as? CornerBorder ?: CornerBorder()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val last = position == state.itemCount - 1
        // With three items and both the top and bottom hidden, positions 0 and 1 get spacing below
        // them and position 2 gets none.
        outRect.set(0, if (position == 0 && border.topVisible) spacing else 0, 0, if (last && !border.bottomVisible) 0 else spacing)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val left = (bounds.left + marginStart).toFloat()
            val right = (bounds.right - marginEnd).toFloat()
            // A line is painted only where an offset left a gap, so the offset rules alone choose
            // which lines appear.
            if (bounds.bottom > child.bottom) canvas.drawRect(left, child.bottom.toFloat(), right, bounds.bottom.toFloat(), paint)
            if (bounds.top < child.top) canvas.drawRect(left, bounds.top.toFloat(), right, child.top.toFloat(), paint)
        }
    }
}
