/*
 * Bus handler that acts only while auto-location is on. A City payload shows its name and replaces
 * App.city with a reload when the id differs.
 */
package dsb.design.ui.frag

import dsb.App
import dsb.model.City
import dsb.model.GpsCity
import rx.bus.Router

internal class CitySelectionHandler(private val owner: HomeFragment) : (Router.Event) -> Unit {
    override fun invoke(event: Router.Event) {
        val city = event.data
        if (city is City) {
            if (App.autoLocate) {
                owner.findRootParent().gpsName
                    .post(city.name)
                if (city.id != App.city?.id) {
                    App.city = city
                    owner.reload()
                }
            }
        }
        // A String payload is treated as a location name, which updates GpsCity.name and the
        // displayed name but leaves App.city alone.
        val location = event.data
        if (location is String) {
            if (App.autoLocate) {
                GpsCity.name = location
                owner.findRootParent().gpsName.post(location)
            }
        }
    }
}
