/*
 * Click handler that, only when the view model reports valid input, starts the phone binding
 * request and attaches the loading and toast helpers to it.
 */
package dsb.design.ui.activity

import android.view.View
import app.ui.helpers.withLoading
import app.ui.helpers.withToast

internal class BindPhoneClickListener(private val activity: BindPhoneActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        if (activity.viewModel.isValid()) {
            val request = activity.viewModel.bindPhone()
            request.withLoading(activity)
            request.withToast()
        }
    }
}
