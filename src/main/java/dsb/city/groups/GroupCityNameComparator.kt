/*
 * Orders GroupCity items by name, using String's natural, case-sensitive order.
 */
package dsb.city.groups

import dsb.model.GroupCity
import java.util.Comparator

internal object GroupCityNameComparator : Comparator<GroupCity> {
    override fun compare(o1: GroupCity, o2: GroupCity): Int {
        return o1.getName().compareTo(o2.getName())
    }
}
