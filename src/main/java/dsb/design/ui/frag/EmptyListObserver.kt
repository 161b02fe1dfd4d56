package dsb.design.ui.frag

import vector.databinding.item.BindingItem

/**
 * 空列表的观察者。
 */
internal class EmptyListObserver(private val fragment: MeFragment) :  (MutableList<BindingItem?>?) -> Unit {

    override fun invoke(forms: MutableList<BindingItem?>?) {
        // A null list and an empty list both count as empty.
        fragment.viewModel.listEmpty().set(forms == null || forms.isEmpty())
    }
}
