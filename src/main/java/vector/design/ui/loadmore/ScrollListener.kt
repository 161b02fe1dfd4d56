/*
 * One listener base that serves both RecyclerView and AbsListView, with every callback an empty
 * default so subclasses override only what they need.
 */
package vector.design.ui.loadmore

import android.widget.AbsListView
import androidx.recyclerview.widget.RecyclerView

abstract class ScrollListener : RecyclerView.OnScrollListener(),
    AbsListView.OnScrollListener {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {}

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {}

    /**
     * Shares its name with the RecyclerView callback; the parameter types pick the overload.
     */
    override fun onScrollStateChanged(
        view: AbsListView,
        scrollState: Int
    ) {}

    override fun onScroll(
        view: AbsListView,
        firstVisibleItem: Int,
        visibleItemCount: Int,
        totalItemCount: Int
    ) {}
}
