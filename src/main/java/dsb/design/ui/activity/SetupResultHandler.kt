package dsb.design.ui.activity

import router.core.Router

internal class SetupResultHandler(private val activity: SetupActivity) : (Router.Event) -> Unit {
  override fun invoke(it: Router.Event) {
    // The event's data is ignored; any event applies toOutStateOf.
    activity.toOutStateOf()
  }
}
