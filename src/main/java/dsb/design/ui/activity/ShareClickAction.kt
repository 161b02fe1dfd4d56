package dsb.design.ui.activity

import android.view.View
import app.ui.helpers.withLoading

internal class ShareClickAction(val activity: SignInActivity) {
    fun onShareClick(view: View) {
        // When canShare is false, nothing happens and no loading is shown.
        if (activity.viewModel.canShare()) {
            val viewModel = activity.viewModel
            viewModel.share().withLoading(activity)
        }
    }
}
