/*
 * Shows the header content only when the observed list is null or empty, by setting the view
 * model's visibility flag.
 */
package dsb.design.ui.frag

import app.binding.item.ItemBinding as BindingItem

/**
 * 空列表的观察者。
 */
internal class EmptyListObserver(private val fragment: MeFragment) :  (MutableList<BindingItem?>?) -> Unit {

    override fun invoke(forms: MutableList<BindingItem?>?) {
        fragment.viewModel.headerContentVisibility.set(forms == null || forms.isEmpty())
    }
}
