/*
 * Builds a GridLayoutManager from a span count, orientation and reverse flag fixed at
 * construction, so one factory can create many identically configured managers.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

class GridLayoutManagerFactory internal constructor(
    private val spanCount: Int,
    private val orientation: LayoutManagers.Orientation,
    private val reverseLayout: Boolean
) : LayoutManagers.LayoutManagerFactory {
    override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
        // orientation.value supplies the OrientationHelper int; context is passed through without
        // a null check.
        return GridLayoutManager(context, spanCount, orientation.value, reverseLayout)
    }
}
