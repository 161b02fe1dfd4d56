/*
 * On a click, sends an SNS code request only when checkInput passes, and every value the request
 * delivers starts the countdown.
 */
package dsb.design.ui.activity

import android.content.Context
import android.view.View
import dsb.design.viewModel.SignInViewModel
import app.ui.helpers.withLoading
import app.ui.helpers.withToast
import app.album.repo.LoginType

/**
 * model is left non-private because StartCountdownHandler reads it through this owner.
 */
internal class SignInClick(
    val model: SignInViewModel,
    private val activity: SignInActivity) : (View) -> Unit {

  override fun invoke(it: View) {
    if (model.checkInput()) {
      model.sendCode(LoginType.SNS).observe(activity, StartCountdownHandler(this)).run {
        // The loading indicator and toast are attached to the object returned by observe.
        withLoading(activity as Context)
        withToast()
      }
    }
  }
}
