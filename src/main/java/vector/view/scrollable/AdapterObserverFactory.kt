/*
 * Builds a new empty-state observer bound to this factory's list on each call.
 */
package vector.view.scrollable

class AdapterObserverFactory(val list: ListView) : () -> AdapterEmptyObserver {
    override fun invoke(): AdapterEmptyObserver {
        return AdapterEmptyObserver(this)
    }
}
