/*
 * Wraps a no-argument action in a LogoutState, reached through the companion's createState.
 */
package app.view.state

import app.binding.model.LogoutState

/** Click states for layouts, from a plain action. */
class StateFactory {
    companion object {
        fun createState(block: () -> Unit) = LogoutState { block() }
    }
}
