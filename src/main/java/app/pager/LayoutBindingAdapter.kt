/*
 * Specializes BindingMultiAdapter for lists with a single item layout, optionally tied to a
 * lifecycle owner. The position-taking layout and bind methods are final and forward to
 * position-free abstract versions, so every item uses one layout and binds without its index.
 */
package app.pager

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

abstract class LayoutBindingAdapter<T>(
    lifecycleOwner: LifecycleOwner? = null
) : BindingMultiAdapter<T>(lifecycleOwner) {

    abstract fun getLayoutId(): Int

    final override fun getLayoutId(position: Int) = getLayoutId()

    abstract fun bindItem(item: T, binding: ViewDataBinding)

    final override fun bindItem(position: Int, item: T, binding: ViewDataBinding) {
        bindItem(item, binding)
    }
}
