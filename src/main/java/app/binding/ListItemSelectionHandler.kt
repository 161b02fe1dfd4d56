/*
 * Adapts an ItemSelectionHandler into a (ListItem) -> Unit function that forwards each selected
 * item together with the ListView given at construction.
 */
package app.binding

import app.ui.dialog.listener.ItemSelectionHandler
import app.ui.list.ListItem
import vector.view.scrollable.ListView

internal class ListItemSelectionHandler(
    private val handler: ItemSelectionHandler,
    private val listView: ListView,
) : Function1<ListItem, Unit> {

    override operator fun invoke(item: ListItem) {
        onItemSelected(item)
    }

    fun onItemSelected(item: ListItem) {
        handler.listener.invoke(this.listView, item)
    }
}
