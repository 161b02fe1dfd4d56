/*
 * On a bus event, opens the main activity and finishes the tip screen, but only while index holds
 * 2.
 */
package dsb.design.ui.activity

import rx.bus.Router
import app.bitmap.startActivity as startActivityClass

internal class NewTipResultHandler(
    private val activity: NewTipActivity) : (Router.Event) -> Unit {
  override fun invoke(it: Router.Event) {
    // With any other index value, the event is ignored.
    if (activity.index.value == 2) {
      activity.startActivityClass(MainActivity::class)
      activity.finish()
    }
  }
}
