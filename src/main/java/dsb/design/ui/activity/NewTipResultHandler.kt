package dsb.design.ui.activity

import router.core.Router
import vector.ext.startActivityClass

internal class NewTipResultHandler(
    private val activity: NewTipActivity) : (Router.Event) -> Unit {
  override fun invoke(it: Router.Event) {
    // Only index 2 leaves; other results keep this screen open.
    if (activity.index.a() == 2) {
      startActivityClass(activity, MainActivity::class)
      // Finishing after the start keeps back navigation from returning here.
      activity.finish()
    }
  }
}
