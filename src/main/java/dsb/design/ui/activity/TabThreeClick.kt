/*
 * Switches the main screen's current tab to TAB_ME without checking sign-in.
 */
package dsb.design.ui.activity

import android.view.View

internal class TabThreeClick(private val activity: MainActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    activity.currentTab.setValue(MainActivity.TAB_ME)
  }
}
