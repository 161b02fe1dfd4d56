/*
 * Adapts a lambda to the group click listener, forwarding the view, group position and id and
 * returning whether the click was handled.
 */
package vector.view.scrollable

import android.view.View
import android.widget.ExpandableListView

class GroupClickListenerAdapter(
    private val block: (View, Int, Long) -> Boolean
) : ExpandableListView.OnGroupClickListener {
    override fun onGroupClick(parent: ExpandableListView?, v: View, groupPosition: Int, id: Long): Boolean {
        return block(v, groupPosition, id)
    }
}
