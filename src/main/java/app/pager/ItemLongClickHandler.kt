/*
 * Passes a long-clicked view and its position to the owner's itemLongClick callback, and returns
 * false when none is set.
 */
package app.pager

import android.view.View

private class ItemLongClickHandler(
    private val owner: PagerTabs
): (View) -> Boolean {
    override fun invoke(view: View): Boolean {
        return owner.itemLongClick?.invoke(view, owner.adapter.position(view)) ?: false
    }
}
