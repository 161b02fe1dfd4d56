/*
 * Adapts a lambda to the expandable list's child click listener, passing the view, group and child
 * positions and id, dropping the parent list and returning the lambda's handled flag.
 */
package vector.view.scrollable

import android.view.View
import android.widget.ExpandableListView

class ChildClickListenerAdapter(
    private val block: (View, Int, Int, Long) -> Boolean
) : ExpandableListView.OnChildClickListener {
    override fun onChildClick(
        parent: ExpandableListView?,
        v: View,
        groupPosition: Int,
        childPosition: Int,
        id: Long
    ): Boolean = block(v, groupPosition, childPosition, id)
}
