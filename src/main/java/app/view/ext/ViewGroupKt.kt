/*
 * Helpers for walking child views. forEachChild visits direct children by index. ViewQueueAdder is
 * a (View) -> Unit, so addChildrenToQueue can pass it to forEachChild, appending the children to a
 * deque's tail in order, as a breadth-first walk expects.
 */
package app.view.ext

import android.view.View
import android.view.ViewGroup

/** Runs [block] on each direct child, first to last. */
inline fun ViewGroup.forEachChild(block: (View) -> Unit) {
    for (i in 0 until childCount) block(getChildAt(i))
}

/** Puts views at the end of a breadth-first walk's queue. */
class ViewQueueAdder(private val queue: java.util.ArrayDeque<View>) : (View) -> Unit {
    override fun invoke(view: View) = queue.addLast(view)
}

/** Adds each direct child to the walk's queue. */
fun ViewGroup.addChildrenToQueue(adder: ViewQueueAdder) = forEachChild(adder)
