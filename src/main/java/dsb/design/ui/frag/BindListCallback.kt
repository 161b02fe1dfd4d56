/*
 * Hands the view model's data and this fragment to bindList, so the given scrollable shows that
 * data.
 */
package dsb.design.ui.frag

import app.ui.helpers.withListState as bindList

import vector.view.scrollable.Scrollable

/**
 * 绑定list。
 */
internal class BindListCallback(private val fragment: MeFragment) :  (Scrollable<*>) -> Unit {

    override fun invoke(it: Scrollable<*>) {
        fragment.viewModel.getData().bindList(fragment, it)
    }
}
