package dsb.ui.adapter

import dsb.R
import dsb.model.City

/**
 * Search results use the base binding, with one layout for every city.
 */
class CitySearchAdapter : BaseListAdapter<City>() {
    override fun getLayoutId() = R.layout.layout_city_item_search

    /** Shows [list] in place of the items shown. */
    @JvmName("replaceData")
    fun setData(list: List<City>?) {
        data = list
        notifyDataSetChanged()
    }
}
