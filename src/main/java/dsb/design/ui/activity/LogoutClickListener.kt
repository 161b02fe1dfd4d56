/*
 * Opens a LogoutDialog for the activity's mobile, with LogoutExitListener as its callback.
 */
package dsb.design.ui.activity

import android.view.View
import dsb.ui.dialog.LogoutDialog

/**
 * Internal so that LogoutExitListener can reach the activity and finish it.
 */
internal class LogoutClickListener(internal val activity: LogoutActivity) : (View) -> Unit {
    override fun invoke(it: View) {
        val dialog = LogoutDialog(activity, activity.mobile)
        dialog.setCallback(LogoutExitListener(this))
        dialog.show()
    }
}
