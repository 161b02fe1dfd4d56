/*
 * Shows an app update's title and notes in a dialog whose single positive button is handled by
 * ClearCacheDialogListener.
 */
package dsb.design.ui.activity

import android.app.AlertDialog
import dsb.model.AppUpdate

internal class AppUpdateDialog(
        internal val activity: MainActivity) : (AppUpdate) -> Unit {
  override fun invoke(it: AppUpdate) {
    // Because setCancelable(false) is set, back presses and outside taps do not dismiss the
    // dialog.
    AlertDialog.Builder(activity).setCancelable(false).setTitle(it.title).setMessage(it.notes)
        .setPositiveButton("立即更新", ClearCacheDialogListener(this))
        .create().show()
  }
}
