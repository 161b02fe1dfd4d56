/*
 * Wraps a tap action, which receives the tapped view and an Int position, in an ItemDetails.
 */
package app.list.listener.factory

import android.view.View
import app.ui.list.ItemDetails

object ItemClickListenerFactory {
    fun create(action: (View?, Int) -> Unit) = ItemDetails(action)
}
