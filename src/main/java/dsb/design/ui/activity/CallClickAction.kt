/*
 * Call sign-in click handler: when the view model allows calling, it starts a CALL sign-in and
 * shows loading and toast feedback.
 */
package dsb.design.ui.activity

import android.view.View
import app.ui.helpers.withLoading
import app.ui.helpers.withToast
import app.album.repo.LoginType

internal class CallClickAction(val activity: SignInActivity) {
    fun onCallClick(view: View) {
        if (activity.viewModel.canCall()) {
            val viewModel = activity.viewModel
            val binder = viewModel.signIn(LoginType.CALL).observe(activity)
            binder.withLoading(activity)
            binder.withToast()
        }
    }
}
