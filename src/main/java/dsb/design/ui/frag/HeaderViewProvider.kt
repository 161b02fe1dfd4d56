/*
 * Inflates the header layout and binds it to MeFragment and its view model.
 */
package dsb.design.ui.frag

import android.view.View

import dsb.binding2.MeHeaderBinding as LayoutMeHeaderBinding

/**
 * 顶部布局的提供者。
 */
internal class HeaderViewProvider(private val fragment: MeFragment) : () -> View {

    override fun invoke(): View {
        return LayoutMeHeaderBinding.inflate(fragment.layoutInflater).apply {
            fragment = this@HeaderViewProvider.fragment
            viewModel = this@HeaderViewProvider.fragment.viewModel
            // The lifecycle owner lets the layout's LiveData expressions update while the fragment
            // is alive.
            lifecycleOwner = this@HeaderViewProvider.fragment
        }.root
    }
}
