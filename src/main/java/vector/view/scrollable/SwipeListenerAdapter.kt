/*
 * Adapts a lambda to the swipe listener, passing each reported swipe edge through unchanged.
 */
package vector.view.scrollable

import vector.view.swipe.SwipeListener
import vector.view.swipe.SwipeEdge as SwipeState

class SwipeListenerAdapter(
    private val block: (SwipeState) -> Unit
) : SwipeListener {
    override fun onSwipe(state: SwipeState) = block(state)
}
