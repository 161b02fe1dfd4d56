/*
 * Lets a Kotlin lambda act as a refresh StateListener, forwarding each reported state to it
 * unchanged.
 */
package vector.view.scrollable

import app.ui.refresh.core.Refresh.State
import app.ui.refresh.core.Refresh.StateListener

class StateListenerAdapter(
        private val handler: (State) -> Unit
) : StateListener {

    override fun onStateChanged(lastState: State) {
        handler(lastState)
    }
}
