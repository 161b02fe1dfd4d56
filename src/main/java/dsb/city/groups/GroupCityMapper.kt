package dsb.city.groups

import android.view.View
import android.widget.TextView
import app.binding.cell.CellItem
import app.bitmap.getLast
import app.bitmap.move
import app.model.KeyedList
import app.model.Screen
import dsb.Bus
import dsb.R
import dsb.ui.adapter.CityType
import dsb.model.City
import dsb.model.CityHot
import dsb.model.GpsCity
import dsb.model.GroupCity
import io.reactivex.functions.Function
import java.lang.reflect.Field

/**
 * Turns name-keyed city lists into groups ordered as location, hot, then the rest by name.
 */
internal object GroupCityMapper : Function<Map<String, List<City>>, List<GroupCity>> {
    @Throws(IllegalAccessException::class)
    override fun apply(rawGroups: Map<String, List<City>>): List<GroupCity> {
        val cityGroups = mutableListOf<GroupCity>()
        val groups = rawGroups.entries
        for (group in groups) {
            val groupCity = GroupCity()
            groupCity.setName(group.key)
            groupCity.children = group.value.toMutableList()
            cityGroups.add(groupCity)
        }
        // Sorts the groups by name
        cityGroups.sortWith(GroupCityNameComparator)
        // The hot group is moved to the top so that the hot cities show first
        val hotGroup = cityGroups.getLast()
        if (hotGroup.getName() == CityType.HOT.getLabel()) {
            // The hot group's cities
            val hotCities = hotGroup.children
            CityHot().apply {
                // Copies the hot group's fields into the CityHot fields of the same name
                val groupCityFields = hotGroup.javaClass.declaredFields
                val cityHotClass = CityHot::class.java
                val targetFields = KeyedList<String, Field>()
                var targetClass: Class<*>? = cityHotClass
                // Target fields are collected from CityHot and every superclass up to Any.
                while (targetClass != null && targetClass != Any::class.java) {
                    val fields = targetClass.declaredFields
                    for (field in fields) {
                        val name = field.name
                        targetFields.put(name, field)
                    }
                    targetClass = targetClass.superclass
                }
                for (sourceField in groupCityFields) {
                    val name = sourceField.name
                    val targetField = targetFields.getByKey(name)
                    if (targetField != null) {
                        // Needed for private fields; otherwise get and set throw
                        // IllegalAccessException.
                        targetField.isAccessible = true
                        sourceField.isAccessible = true
                        // Values are copied by reference, so the CityHot shares objects with the
                        // hot group.
                        val anyValue = sourceField[hotGroup]
                        targetField[this] = anyValue
                    }
                }
                // One cell item for each city
                val cells = mutableListOf<CellItem>()
                hotCities.forEach { city ->
                    val cell = CellItem().apply {
                        // With the hot city layout
                        setLayoutRes(R.layout.layout_city_hot_item)
                        // Span is fixed from the screen size at mapping time, not at display time.
                        setSpan(CellItem.SpanHelper.span(Screen.ScreenSize.current()))
                        // Binds the city's name to the view
                        setBinder { contentView: View ->
                            val tvName = contentView.findViewById<TextView>(R.id.city_hot_item_tv_name)!!
                            tvName.text = city.getName()
                        }
                        // Posts the tapped city on the bus
                        setClickListener { _ ->
                            Bus.instance.post(3, city)
                        }
                    }
                    cells.add(cell)
                }
                // The cities' cell items become the sets
                setSets(cells)
                // The CityHot is now the hot group's only child
                hotGroup.children = mutableListOf<City>(this)
                // Moves the hot group to the top
                cityGroups.move(cityGroups.lastIndex, 0)
            }
        }
        val locationGroup = GroupCity().apply {
            setName(CityType.LOCATION.getLabel())
        }
        val city = City()
        // Uses GpsCity's id and name rather than a city from the response.
        city.setId(GpsCity.getId())
        city.setName(GpsCity.getName())
        // Stores the enum ordinal, so reordering CityType changes this value.
        city.setType(CityType.LOCATION.ordinal)
        locationGroup.children = mutableListOf(city)
        // Adding the `locationGroup` to the top position to ensure it appears above the hot cities.
        cityGroups.add(0, locationGroup)
        return cityGroups
    }
}
