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
import io.reactivex.functions.Function as o
import java.lang.reflect.Field

/**
 * Turns name-keyed city lists into groups ordered as location, hot, then the rest by name.
 */
internal object GroupCityMapper : o<Map<String, List<City>>, List<GroupCity>> {
    @Throws(IllegalAccessException::class)
    override fun apply(rawGroups: Map<String, List<City>>): List<GroupCity> {
        val cityGroups = mutableListOf<GroupCity>()
        val groups = rawGroups.entries
        for (group in groups) {
            val gc = GroupCity()
            gc.setName(group.key)
            gc.children = group.value.toMutableList()
            cityGroups.add(gc)
        }
        // Grupları ada göre sıralama
        cityGroups.sortWith(GroupCityNameComparator)
        // Sıcak şehirleri üst grupta sunabilmek için grubu en üste taşıyoruz
        val hotGroup = cityGroups.getLast()
        if (hotGroup.getName() == CityType.HOT.getLabel()) {
            // Hot gruptaki şehirleri al
            val hotCities = hotGroup.children
            CityHot().apply {
                // Hot grubun alanlarını aynı adlı CityHot alanlarına kopyalıyoruz
                val groupCityFields = hotGroup.javaClass.declaredFields
                val classGroupCity = CityHot::class.java
                val gtGroupCityFieldMap = KeyedList<String, Field>()
                var gtGroupCity: Class<*>? = classGroupCity
                // Target fields are collected from CityHot and every superclass up to Any.
                while (gtGroupCity != null && gtGroupCity != Any::class.java) {
                    val fields = gtGroupCity.declaredFields
                    for (field in fields) {
                        val name = field.name
                        gtGroupCityFieldMap.put(name, field)
                    }
                    gtGroupCity = gtGroupCity.superclass
                }
                for (groupTopFiled in groupCityFields) {
                    val name = groupTopFiled.name
                    val grFiled = gtGroupCityFieldMap.getByKey(name)
                    if (grFiled != null) {
                        // Needed for private fields; otherwise get and set throw
                        // IllegalAccessException.
                        grFiled.isAccessible = true
                        groupTopFiled.isAccessible = true
                        // Values are copied by reference, so the CityHot shares objects with the
                        // hot group.
                        val anyValue = groupTopFiled[hotGroup]
                        grFiled[this] = anyValue
                    }
                }
                // Her şehir için bir cell item oluşturuyoruz
                val cells = mutableListOf<CellItem>()
                hotCities.forEach { city ->
                    val cell = CellItem().apply {
                        // Hot city layout'u ile birlikte
                        setLayoutRes(R.layout.layout_city_hot_item)
                        // Span is fixed from the screen size at mapping time, not at display time.
                        setSpan(CellItem.SpanHelper.span(Screen.ScreenSize.current()))
                        // Şehir adını view'a bağlıyoruz
                        setBinder { contentView: View ->
                            val tvName = contentView.findViewById<TextView>(R.id.city_hot_item_tv_name)!!
                            tvName.text = city.getName()
                        }
                        // Tıklanan şehri bus üzerinden gönderiyoruz
                        setClickListener { _ ->
                            Bus.instance.post(3, city)
                        }
                    }
                    cells.add(cell)
                }
                // Şehirler için oluşturulan cell item'ları set olarak veriyoruz
                setSets(cells)
                // Hot grubun tek çocuğu artık CityHot
                hotGroup.children = mutableListOf<City>(this)
                // Hot grubu alıp en üste taşıyacağız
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
