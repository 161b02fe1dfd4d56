/*
 * A click on the setup screen starts LogoutActivity, and the setup screen is not finished here.
 */
package dsb.design.ui.activity

import android.view.View
import app.bitmap.startActivity as startActivityClass

internal class OpenLogout(private val activity: SetupActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    activity.startActivityClass(LogoutActivity::class)
  }
}
