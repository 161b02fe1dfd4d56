/*
 * Bus handler for a city picked by hand: it turns auto-location off, shows the city name, and
 * reloads the home fragment only when the city id differs from App.city.
 */
package dsb.design.ui.frag

import dsb.App
import dsb.model.City
import rx.bus.Router

internal class CityChangeHandler(
    private val owner: HomeFragment
) : (Router.Event) -> Unit {
    override fun invoke(event: Router.Event) {
        val city = event.data
        if (city is City) {
            App.autoLocate = false
            owner.findRootParent().gpsName.post(city.name)
            if (city.id != App.city?.id) {
                App.city = city
                owner.reload()
            }
        }
    }
}
