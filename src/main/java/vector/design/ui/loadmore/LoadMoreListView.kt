/*
 * Combines swipe-refresh and load-more control with a scroll listener setter.
 */
package vector.design.ui.loadmore

interface LoadMoreListView : SwipeRefreshView, LoadMoreView {
    fun setOnScrollListener(listener: ScrollListener)
}
