/*
 * Runs the given block right away on the calling thread, with nothing added around it.
 */
package app.bitmap

class BlockRunner {

    fun runBlock(block: () -> Unit) {
        block()
    }
}
