/*
 * Handles the sign-in button click: the view model's login runs, wrapped by withLoading on the
 * activity, only after canLogin agrees.
 */
package dsb.design.ui.activity

import android.view.View
import app.ui.helpers.withLoading

internal class LoginClickAction(val activity: SignInActivity) {
    fun onLoginClick(view: View) {
        // When canLogin is false, nothing happens and no loading is shown.
        if (activity.viewModel.canLogin()) {
            val viewModel = activity.viewModel
            viewModel.login().withLoading(activity)
        }
    }
}
