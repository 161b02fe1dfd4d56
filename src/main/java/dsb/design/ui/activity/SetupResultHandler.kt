package dsb.design.ui.activity

import rx.bus.Router

internal class SetupResultHandler(private val activity: SetupActivity) : (Router.Event) -> Unit {
  override fun invoke(it: Router.Event) {
    // The event's data is ignored; any event applies toOutState.
    activity.toOutState()
  }
}
