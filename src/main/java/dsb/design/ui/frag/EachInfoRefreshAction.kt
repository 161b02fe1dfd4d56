/*
 * Pull-to-refresh action that fetches infos without a pager state, binds the request to the list
 * state and shows toast messages for it.
 */
package dsb.design.ui.frag

import app.ui.helpers.withListState
import app.ui.helpers.withToast
import vector.view.scrollable.Scrollable

internal class EachInfoRefreshAction(
    private val owner: EachInfoFrag
) : (Scrollable<*>) -> Unit {
    override fun invoke(list: Scrollable<*>) {
        owner.findRootParent().fetchInfos()
            .let {
                it.withListState(owner, list)
                withToast(it)
            }
    }
}
