/*
 * Creates a StaggeredGridLayoutManager from a stored span count and a raw int orientation.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class StaggeredGridLayoutManagerFactory internal constructor(
    private val spanCount: Int,
    private val orientation: Int
) : LayoutManagers.LayoutManagerFactory {
    override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
        // The context argument is unused because this constructor takes none; orientation is
        // passed as given.
        return StaggeredGridLayoutManager(spanCount, orientation)
    }
}
