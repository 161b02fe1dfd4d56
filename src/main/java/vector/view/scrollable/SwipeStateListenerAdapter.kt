/*
 * Wraps a lambda as a SwipeStateListener, passing each reported SwipeEdge straight to it.
 */
package vector.view.scrollable

import vector.view.swipe.SwipeEdge
import vector.view.swipe.SwipeStateListener

class SwipeStateListenerAdapter(
        private val handler: (SwipeEdge) -> Unit
) : SwipeStateListener {

    override fun onStateChanged(state: SwipeEdge) {
        handler(state)
    }
}
