/*
 * Click handler that, once the mobile number is valid, requests an SNS captcha and starts the
 * countdown when that request delivers a result.
 */
package dsb.design.ui.activity

import android.view.View
import dsb.design.viewModel.BindPhoneViewModel
import app.ui.helpers.withLoading
import app.ui.helpers.withToast
import app.album.repo.LoginType

internal class BindSnsClickListener(internal val model: BindPhoneViewModel, private val activity: BindPhoneActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (model.isMobileValid()) {
            // CountdownStartListener is given this listener, not the model, and reaches the model
            // through the internal field.
            val request = model.requestCaptcha(LoginType.SNS).observe(activity, CountdownStartListener(this))
            request.withLoading(activity)
            request.withToast()
        }
    }
}
