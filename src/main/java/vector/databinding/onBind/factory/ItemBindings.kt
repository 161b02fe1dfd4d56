/*
 * Wraps an item-tap lambda in an ItemDetails; the lambda gets a nullable view and a position. Both
 * methods make the same call.
 */
package vector.databinding.onBind.factory

import android.view.View
import app.ui.list.ItemDetails

/** A list's item-tap handler for layouts. */
object ItemBindings {
    fun itemClick(action: (View?, Int) -> Unit) = ItemDetails(action)

    fun onItemClick(action: (View?, Int) -> Unit) = itemClick(action)
}
