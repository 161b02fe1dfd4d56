/*
 * Clears the view model's signIn flag on any routed event it receives.
 */
package dsb.design.ui.frag

import rx.bus.Router

internal class LoginFailureHandler(private val fragment: MeFragment) : (Router.Event) -> Unit {

    override fun invoke(e: Router.Event) {
        fragment.viewModel.signIn.set(false)
    }
}
