/*
 * Declares the contract of a list inside a pull-to-refresh layout: callers drive its refresh and
 * load-more states through it and register listeners for pulls, scrolling and requests for more,
 * while S is the scrolling view it exposes.
 */
package vector.view.scrollable

import android.view.View
import vector.design.ui.loadmore.LoadMore
import vector.design.ui.loadmore.ScrollListener
import vector.view.swipe.SwipeEdge

/** A list in a pull-to-refresh layout: what GroupListView offers its screens. */
interface ScrollableView<S : View> {
    val size: Int
    val scrollable: S
    fun stopSwipeRefresh()
    fun startSwipeRefresh()
    fun resetLoadMoreState()
    fun changeEmptyFooterState(show: Boolean)
    fun stopLoadMore(state: LoadMore.State)
    fun setOnLoadMoreListener(block: (LoadMore.State) -> Unit)
    fun setOnScrollListener(listener: ScrollListener)
    fun setOnSwipeRefreshListener(block: (SwipeEdge) -> Unit)
}
