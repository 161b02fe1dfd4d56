/*
 * Produces a FixLinearLayoutManager with the orientation and reverse flag stored at construction.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerFactory internal constructor(
    private val orientation: LayoutManagers.Orientation,
    private val reverseLayout: Boolean
) : LayoutManagers.LayoutManagerFactory {
    override fun createLayoutManager(context: Context?): RecyclerView.LayoutManager {
        // context is asserted with !!, so a null context throws NullPointerException here, unlike
        // the grid and staggered factories.
        return FixLinearLayoutManager(context!!, orientation.value, reverseLayout)
    }
}
