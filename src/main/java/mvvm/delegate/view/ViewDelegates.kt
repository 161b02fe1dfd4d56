/*
 * Factories that wrap lambdas in LogoutState and ItemDetails, giving layouts plain functions to
 * call.
 */
package mvvm.delegate.view

import android.view.View
import app.binding.model.LogoutState
import app.ui.list.ItemDetails

/** Click handlers in the types layouts bind. */
object ViewDelegates {
    fun onClick(action: (View) -> Unit) = LogoutState(action)

    object Recycler {
        fun onItemClick(action: (View?, Int) -> Unit) = ItemDetails(action)
    }
}
