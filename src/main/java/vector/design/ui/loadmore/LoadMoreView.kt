/*
 * View contract for setting a load-more state, enabling, finishing and a state callback.
 */
package vector.design.ui.loadmore

interface LoadMoreView {
  fun setState(state: LoadMore.State)
  fun setEnabled(enable: Boolean)
  fun finishLoad()
  fun setOnLoadMoreListener(listener: (LoadMore.State) -> Unit)
}
