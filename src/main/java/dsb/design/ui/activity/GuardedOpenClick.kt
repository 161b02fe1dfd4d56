/*
 * On a click, opens the Udesk chat from the main activity, but only after ensureSignedIn returns
 * true.
 */
package dsb.design.ui.activity

import android.view.View
import app.ui.helpers.ensureSignedIn
import support.udesk.UdeskHelper

internal class GuardedOpenClick(private val activity: MainActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    if (!ensureSignedIn()) return
    UdeskHelper.launchChat(activity)
  }
}
