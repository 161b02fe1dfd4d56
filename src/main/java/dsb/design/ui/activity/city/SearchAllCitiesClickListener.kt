/*
 * Collects the cities of every loaded group except the hot and location groups and opens the city
 * search screen with that list. Nothing happens while no groups are loaded.
 */
package dsb.design.ui.activity.city

import android.view.View

import dsb.model.City
import dsb.ui.adapter.CityType

import java.util.ArrayList

internal class SearchAllCitiesClickListener(private val activity: CityActivity) : (View) -> Unit {

    override fun invoke(view: View) {
        val groups = activity.viewModel.data.value ?: return
        val cities = ArrayList<City>()
        groups.filter { c -> c.name != CityType.HOT.getLabel() && c.name != CityType.LOCATION.getLabel() }
                .forEach { c -> cities.addAll(c.children) }
        SearchCityActivityCreator.create(cities).start(activity)
    }
}
