/*
 * Passes a City carried by a bus event to selectCity by name, and ignores events with any other
 * data.
 */
package dsb.design.ui.activity.city

import dsb.model.City
import rx.bus.Router

internal class CitySelectedHandler(private val activity: CityActivity) : (Router.Event) -> Unit {
  override fun invoke(it: Router.Event) {
    val data = it.data
    if (data is City) activity.viewModel.selectCity(data.name)
  }
}
