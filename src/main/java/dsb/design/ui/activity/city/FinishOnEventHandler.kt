/*
 * Closes the city screen on any bus event it gets, whatever the event's data.
 */
package dsb.design.ui.activity.city

import rx.bus.Router

internal class FinishOnEventHandler(private val activity: CityActivity) : (Router.Event) -> Unit {
  override fun invoke(it: Router.Event) {
    activity.finish()
  }
}
