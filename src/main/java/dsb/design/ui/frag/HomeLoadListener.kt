/*
 * Load-more listener that fetches the forms page for the current city id, which may be null, and
 * ties that request to the list's state.
 */
package dsb.design.ui.frag

import vector.design.ui.loadmore.LoadMore as Pager
import dsb.App
import app.ui.helpers.withListState
import vector.view.scrollable.Scrollable

internal class HomeLoadListener(private val owner: HomeFragment) : (Scrollable<*>, Pager.State) -> Unit {
    override fun invoke(list: Scrollable<*>, state: Pager.State) {
        owner.findRootParent()
            .fetchForms(App.city?.id, state)
            .withListState(owner, list)
    }
}
