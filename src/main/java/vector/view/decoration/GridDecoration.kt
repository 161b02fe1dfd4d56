/*
 * An item decoration for a grid: every cell, edge cells included, gets spacing on its right and
 * bottom, and those strips are painted with the inherited paint.
 */
package vector.view.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vector.view.decoration.config.BorderStyle

/** Lines of [spacing] px right of and under each cell of a grid. */
class GridDecoration(parent: RecyclerView, config: BorderStyle) : DividerDecoration(parent, config) {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, spacing, spacing)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // A vertical strip runs from the cell's right edge to its decorated edge across the
            // full decorated height, so both calls paint the corner square: a spacing of 2 and a
            // right edge of 100 give 100 to 102.
            canvas.drawRect(child.right.toFloat(), bounds.top.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
            canvas.drawRect(bounds.left.toFloat(), child.bottom.toFloat(), bounds.right.toFloat(), bounds.bottom.toFloat(), paint)
        }
    }
}
