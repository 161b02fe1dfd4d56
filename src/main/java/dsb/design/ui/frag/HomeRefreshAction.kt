/*
 * Pull-to-refresh action that refetches forms for the current city without a pager state, binds
 * the request to the list state with toasts, then refreshes the unread badge.
 */
package dsb.design.ui.frag

import dsb.App
import dsb.grid.UnreadBadge
import app.ui.helpers.withListState
import app.ui.helpers.withToast
import vector.view.scrollable.Scrollable

internal class HomeRefreshAction(private val owner: HomeFragment) : (Scrollable<*>) -> Unit {
    override fun invoke(list: Scrollable<*>) {
        owner.findRootParent()
            .fetchForms(App.city?.id)
            .let {
                it.withListState(owner, list)
                withToast(it)
            }
        UnreadBadge.refreshUnread()
    }
}
