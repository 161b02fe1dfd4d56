/*
 * Scrolls every GroupListView beside the side bar to the touched group.
 */
package app.binding.model

import android.view.View
import android.view.ViewGroup
import vector.view.scrollable.GroupListView

/** What a side bar does with a touched letter: it shows that group of the list beside it. */
class CityGroupInfo {
    fun select(sideBar: View, position: Int) {
        // Only the parent's direct children are searched; a bar without a ViewGroup parent does
        // nothing.
        val parent = sideBar.parent as? ViewGroup ?: return
        for (i in 0 until parent.childCount) {
            (parent.getChildAt(i) as? GroupListView)?.scrollToGroup(position)
        }
    }
}
