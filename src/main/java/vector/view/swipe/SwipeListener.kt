/*
 * Two single-method callbacks that both take a SwipeEdge, so either one can be written as a
 * lambda.
 */
package vector.view.swipe

/** Told when the user pulls a list: START to refresh it. */
fun interface SwipeListener {
    fun onSwipe(state: SwipeEdge)
}

/** Told when a list's swipe state changes. */
fun interface SwipeStateListener {
    fun onStateChanged(state: SwipeEdge)
}
