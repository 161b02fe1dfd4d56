package dsb.design.ui.activity

import android.view.View
import dsb.ext.withLoading
import dsb.ext.withToast

internal class BindPhoneClickListener(private val activity: BindPhoneActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        // Validation failure skips the request; loading and toast both attach to the same returned
        // request.
        if (activity.viewModel.isValid()) {
            val request = activity.viewModel.bindPhone()
            request.withLoading(activity)
            request.withToast()
        }
    }
}
