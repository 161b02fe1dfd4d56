/*
 * Sets up a nav bar item that shows the GPS city name with its location icon; tapping it starts
 * CityActivity for a result with request code 0.
 */
package dsb.design.ui.frag

import app.bitmap.startActivityForResult as launchActivityForResult
import screen.scale.ScaleFitter
import dsb.R
import dsb.design.ui.activity.city.CityActivity
import dsb.model.GpsCity
import vector.design.ui.nav.NavItem

internal class LocationNavConfig(private val owner: HomeFragment) : (NavItem) -> Unit {
    override fun invoke(bar: NavItem) {
        bar.setText(GpsCity.name)
        // The base size 13 goes through ScaleFitter, so the text size follows the screen scale.
        bar.setTextSize(ScaleFitter.create().scale(13))
        bar.setIcon(R.drawable.nav_bar_ic_location)
        bar.setOnClick {
            owner.launchActivityForResult(CityActivity::class, 0)
        }
    }
}
