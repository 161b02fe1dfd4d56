/*
 * Keeps one shared Router-based bus that is created on first access; reset clears it and drops the
 * reference, so the next access builds a new one.
 */
package dsb

import rx.bus.Router

class Bus private constructor() : Router() {

    companion object {
        private var current: Bus? = null

        private fun setInstance(bus: Bus?) {
            current = bus
        }

        val instance: Bus
            get() = ensureInstance() ?: Bus()

        fun reset() {
            ensureInstance()?.clear()
            setInstance(null)
        }

        // Creates the shared bus on first access
        private fun ensureInstance(): Bus? {
            if (current == null) {
                setInstance(Bus())
            }
            return current
        }
    }
}
