/*
 * Reloads message details for the page from page.change() with no argument, and withListState ties
 * the result to the scrollable list.
 */
package dsb.design.ui.activity

import app.ui.helpers.withListState
import vector.view.scrollable.Scrollable

internal class MsgDetailRefresh(
    private val activity: MsgDetailActivity) : (Scrollable<*>) -> Unit {
  override fun invoke(it: Scrollable<*>) {
    withListState(activity.repo.loadDetails(activity.page.change()), activity, it)
  }
}
