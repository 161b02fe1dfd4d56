/*
 * Closes the search screen and posts the tapped city on the bus with code 3.
 */
package dsb.design.ui.activity.city

import android.view.View

import dsb.Bus

/**
 * 搜索结果的点击事件。
 */
internal class SearchResultClickListener(private val activity: SearchCityActivity) : (View?, Int) -> Unit {

    override fun invoke(view: View?, position: Int) {
        activity.finish()
        // A position with no item posts nothing, though the screen is already closing.
        activity.adapter.getItem(position)?.let { city ->
            Bus.instance.post(3, city)
        }
    }
}
