/*
 * Reacts to a list state change by loading message details for page.change(state), the same route
 * MsgDetailRefresh takes without a state.
 */
package dsb.design.ui.activity

import app.ui.helpers.withListState
import vector.design.ui.loadmore.LoadMore.State as ListState
import vector.view.scrollable.Scrollable

internal class MsgDetailStateListener(private val activity: MsgDetailActivity) : (Scrollable<*>, ListState) -> Unit {
  override fun invoke(view: Scrollable<*>, state: ListState) {
    withListState(activity.repo.loadDetails(activity.page.change(state)), activity, view)
  }
}
