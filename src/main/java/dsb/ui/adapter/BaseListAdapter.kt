/*
 * Base list adapter that binds each item as binding variable 2 and passes the optional lifecycle
 * owner up; subclasses supply the layout.
 */
package dsb.ui.adapter

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import app.pager.LayoutBindingAdapter

abstract class BaseListAdapter<T>(owner: LifecycleOwner? = null) : LayoutBindingAdapter<T>(owner) {
    override fun bindItem(item: T, binding: ViewDataBinding) {
        binding.setVariable(2, item)
    }

}
