/*
 * Adds a back control to the nav bar's left side that finishes the given activity, shown as an
 * icon with text when the label is non-empty.
 */
package app.ui.helpers

import android.app.Activity
import dsb.R
import vector.design.ui.nav.NavBar
import vector.design.ui.nav.addIcon
import vector.design.ui.nav.addLabel

fun NavBar.addBackIcon(act: Activity, s: String? = null) {
  if (s.isNullOrEmpty())  {
    left.addIcon {
      icon(R.drawable.nav_bar_ic_back)
      onClick {
        act.finish()
      }
    }
  } else {
    left.addLabel {
      text(s)
      icon(R.drawable.nav_bar_ic_back)
      onClick {
        act.finish()
      }
    }
  }
}
