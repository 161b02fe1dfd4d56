/*
 * Switches the main screen to TAB_MSG, but only after ensureSignedIn returns true.
 */
package dsb.design.ui.activity

import android.view.View
import app.ui.helpers.ensureSignedIn

internal class TabOneClick(private val activity: MainActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    if (!ensureSignedIn()) return
    activity.currentTab.setValue(MainActivity.TAB_MSG)
  }
}
