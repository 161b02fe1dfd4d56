/*
 * Runs the block on this thread only if the target remains uncollected.
 */
package app.weak

import java.lang.ref.WeakReference

class WeakThread<T>(
    target: T,
    private val block: () -> Unit
) : Thread() {
    private val ref = WeakReference(target)

    override fun run() {
        ref.get()?.let { block() }
    }
}
