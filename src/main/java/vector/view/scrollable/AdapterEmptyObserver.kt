/*
 * On every full data change, shows the list's empty footer when the adapter is empty and hides it
 * otherwise, including when no adapter is set.
 */
package vector.view.scrollable

import androidx.recyclerview.widget.RecyclerView

class AdapterEmptyObserver(private val owner: AdapterObserverFactory) : RecyclerView.AdapterDataObserver() {
    override fun onChanged() {
        val adapter = owner.list.adapter
        if (adapter?.isEmpty() == true) {
            owner.list.isEmptyFooterEnabled = false
            owner.list.changeEmptyFooterState(true)
        } else {
            owner.list.changeEmptyFooterState(false)
        }
    }
}
