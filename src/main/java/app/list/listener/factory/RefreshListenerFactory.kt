/*
 * Wraps an action that receives a Scrollable in a LoadStateHolder for callers that need one.
 */
package app.list.listener.factory

import app.binding.model.LoadStateHolder
import vector.view.scrollable.Scrollable

object RefreshListenerFactory {
    fun create(action: (Scrollable<*>) -> Unit) = LoadStateHolder(action)
}
