/*
 * After sign-in succeeds, navigates to the home page passing 1, then finishes the sign-in screen.
 */
package dsb.design.ui.activity

import dsb.page.Pages
import lib.base.model.User
import router.ext.navigate

internal class LoginSuccessAction(val activity: SignInActivity) {
    fun onLoginSuccess(user: User) {
        Pages.home().navigate(1)
        activity.finish()
    }
}
