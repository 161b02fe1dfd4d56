/*
 * Lays ItemBinding cells into a GridLayout and rebuilds every view on each bind;
 * ListBindingAdapter.setItems only forwards to it.
 */
package app.binding.adapter

import android.view.View
import androidx.gridlayout.widget.GridLayout
import app.binding.item.ItemBinding

/** A grid of ItemBinding cells, [columns] a row, each a column wide. */
object GridBindingAdapter {
    @JvmStatic
    fun setSets(grid: GridLayout, sets: List<ItemBinding?>?, columns: Int) {
        // Every bind starts empty, so old cells never linger.
        grid.removeAllViews()
        grid.columnCount = columns
        sets?.filterNotNull()?.forEach { item ->
            val cell: View = item.createView(grid)
            // A layout type's width comes before the grid's own, which is 0 before the first
            // layout.
            val width = item.layoutType?.width() ?: grid.width
            // With no width known yet, the columns share the grid's width evenly.
            cell.layoutParams = GridLayout.LayoutParams().apply {
                // E.g. 1080 px over 3 columns gives 360 px cells; integer division drops
                // remainders, and columns of 0 throws once a width is known.
                this.width = if (width > 0) width / columns else 0
                if (width <= 0) columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
            }
            grid.addView(cell)
        }
    }
}

object ListBindingAdapter {
    @JvmStatic
    fun setItems(grid: GridLayout, sets: List<ItemBinding?>?, columns: Int) = GridBindingAdapter.setSets(grid, sets, columns)
}

object ViewBindingAdapter {
    @JvmStatic
    fun setEnabled(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }
}
