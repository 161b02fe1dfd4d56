package dsb.design.ui.activity

import android.view.View
import dsb.Bus.Companion.instance

internal class SetupExitClick(private val activity: SetupActivity) : (View) -> Unit {
  override fun invoke(view: View) {
    // toOutState runs first, then event 5 goes to the shared bus.
    activity.toOutState()
    instance.post(5)
  }
}
