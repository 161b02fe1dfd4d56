/*
 * Refilters the activity's city list on each text change, keeping cities whose name or spell
 * contains the typed text.
 */
package dsb.design.ui.activity.city

import android.text.Editable


/**
 * 当搜索框内的文本改变。
 */
internal class SearchQueryChangeListener(private val activity: SearchCityActivity) : (Editable) -> Unit {

    override fun invoke(text: Editable) {
        // Empty text clears the results instead of matching every city; with no city list, setData
        // receives null.
        if (text.isEmpty()) {
            activity.adapter.setData(null)
        } else {
            activity.adapter.setData(activity.cities
                    ?.filter { c -> c.name?.contains(text) == true || c.spell?.contains(text) == true }
                    ?.toMutableList())
        }
    }
}
