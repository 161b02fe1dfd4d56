/*
 * Holds factory functions that return a LayoutManagerFactory, so a RecyclerView's layout can be
 * described before a Context is available and built later through createLayoutManager. linear and
 * grid take the typed Orientation enum, while staggeredGrid takes a raw int orientation.
 */
package vector.util

import android.content.Context
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

object LayoutManagers {
    /**
     * The shown implementations store only configuration and create a new manager on each call,
     * since one LayoutManager cannot be attached to two RecyclerViews.
     */
    interface LayoutManagerFactory {
        fun createLayoutManager(context: Context?): RecyclerView.LayoutManager
    }

    /**
     * value holds the OrientationHelper int that the layout manager constructors expect.
     */
    enum class Orientation(val value: Int) {
        /**
         * 竖直方向
         */
        VERTICAL(OrientationHelper.VERTICAL),
        /**
         * 水平方向
         */
        HORIZONTAL(OrientationHelper.HORIZONTAL)
    }

    /**
     * Factory for creating LinearLayoutManager.
     */
    fun linear(
        orientation: Orientation = Orientation.VERTICAL,
        reverseLayout: Boolean = false
    ): LayoutManagerFactory = LinearLayoutManagerFactory(orientation, reverseLayout)

    /**
     * Factory for creating GridLayoutManager.
     */
    fun grid(
        spanCount: Int,
        orientation: Orientation = Orientation.VERTICAL,
        reverseLayout: Boolean = false
    ): LayoutManagerFactory = GridLayoutManagerFactory(spanCount, orientation, reverseLayout)

    /**
     * Factory for creating StaggeredGridLayoutManager.
     */
    fun staggeredGrid(spanCount: Int, orientation: Int):
            LayoutManagerFactory = StaggeredGridLayoutManagerFactory(spanCount, orientation)
}
