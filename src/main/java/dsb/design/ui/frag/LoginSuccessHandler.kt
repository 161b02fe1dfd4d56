/*
 * On any routed event, reloads the fragment's loader and then sets the signIn flag to true.
 */
package dsb.design.ui.frag

import rx.bus.Router

internal class LoginSuccessHandler(private val fragment: MeFragment) : (Router.Event) -> Unit {

    override fun invoke(event: Router.Event) {
        fragment.loader.reload()
        fragment.viewModel.signIn.set(true)
    }
}
