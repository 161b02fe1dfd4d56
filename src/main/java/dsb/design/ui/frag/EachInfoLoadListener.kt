/*
 * Load-more listener that fetches the infos page for the given pager state from the root parent
 * and binds that request to the list's loading state.
 */
package dsb.design.ui.frag

import vector.design.ui.loadmore.LoadMore as Pager
import app.ui.helpers.withListState
import vector.view.scrollable.Scrollable

internal class EachInfoLoadListener(
    private val owner: EachInfoFrag
) : (Scrollable<*>, Pager.State) -> Unit {
    override fun invoke(list: Scrollable<*>, state: Pager.State) {
        owner.findRootParent().fetchInfos(state)
            .withListState(
                owner,
                list
            )
    }
}
