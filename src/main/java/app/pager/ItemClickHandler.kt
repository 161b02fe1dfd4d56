/*
 * Passes a clicked view and its adapter position to the owner's optional itemClick callback.
 */
package app.pager

import android.view.View

private class ItemClickHandler(
    private val owner: PagerTabs
): (View) -> Unit {
    override fun invoke(view: View) {
        owner.itemClick?.invoke(view, owner.adapter.position(view))
    }
}
