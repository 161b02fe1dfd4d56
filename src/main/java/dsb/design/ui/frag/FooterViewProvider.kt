/*
 * Inflates the footer layout and binds it to MeFragment and its view model.
 */
package dsb.design.ui.frag

import android.view.View

import dsb.binding2.LayoutMeFooterBinding

/**
 * 底部布局的提供者。
 */
internal class FooterViewProvider(private val fragment: MeFragment) : () -> View {

    override fun invoke(): View {
        return LayoutMeFooterBinding.inflate(fragment.layoutInflater).apply {
            fragment = this@FooterViewProvider.fragment
            viewModel = this@FooterViewProvider.fragment.viewModel
            // The lifecycle owner lets the layout's LiveData expressions update while the fragment
            // is alive.
            lifecycleOwner = this@FooterViewProvider.fragment
        }.root
    }
}
