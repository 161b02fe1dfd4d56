/*
 * Robolectric tests of choosing a city: the picker opened from the Home title bar, its search
 * screen, and a GPS fix resolved to a city. Each test starts from Screens.main(), drives the UI,
 * then checks App.city, the title Home shows and the city_id the app sent to ApiServer.
 */
package dsb.design

import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.widget.EditText
import android.widget.TextView
import dsb.App
import dsb.R
import dsb.Screens
import dsb.StubServerRule
import dsb.design.ui.activity.city.CityActivity
import dsb.design.ui.activity.city.SearchCityActivity
import dsb.ui.adapter.CitySearchAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vector.view.ExpandableListViewEx
import vector.view.SideBar

@RunWith(RobolectricTestRunner::class)
class CityTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Reads the first TextView under nav_bar_left, falling back to the whole window when that id
     * is not found.
     */
    private fun homeCityTitle(main: android.app.Activity) =
        Screens.find(main.window.decorView.findViewById(R.id.nav_bar_left) ?: main.window.decorView, TextView::class.java)!!.text.toString()

    /** The picker, as the Home title bar's city opens it. */
    private fun openPicker(main: android.app.Activity): CityActivity {
        // The result is dropped, so the single() below sees only the activity the tap started; the
        // picker is then launched by hand from that intent.
        Screens.started(main)
        Screens.tap(main.window.decorView.findViewById(R.id.nav_bar_left))
        return (Screens.launch(Screens.started(main).single()) as CityActivity).also { Screens.settle(1000) }
    }

    @Test
    fun thePickerListsTheGroupsWithTheHotOnTopAndAChoiceReloadsHome() {
        val main = Screens.main()
        val picker = openPicker(main)
        val groups = picker.viewModel.data.value!!.map { it.getName() }
        // The location group and the hot group must open the list in that order, and every later
        // group must already be in sorted order.
        assertEquals(listOf("定位", "热门"), groups.take(2))
        assertEquals(groups.drop(2).sorted(), groups.drop(2))
        val list = Screens.find(picker.window.decorView, ExpandableListViewEx::class.java)!!
        assertTrue(Screens.find(picker.window.decorView, SideBar::class.java)!!.width > 0)
        // The first child of the first letter group.
        val letter = groups.indexOf("B")
        // performItemClick takes a flat list position, so the packed position of child 0 of group
        // B is converted first. The click must finish the picker.
        list.performItemClick(list, list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(letter, 0)), 0)
        Screens.settle(1000)
        assertTrue(picker.isFinishing)
        // The choice must set App.city to 110100, retitle Home and make the latest v2/home/show
        // request carry that city_id.
        assertEquals("110100", App.city!!.id)
        assertEquals("北京", homeCityTitle(main))
        assertEquals("110100", stub.server.requests.last { it.first == "v2/home/show" }.second["city_id"])
    }

    @Test
    fun searchNarrowsTheCitiesAsTyped() {
        val main = Screens.main()
        val picker = openPicker(main)
        picker.onSearchClick.onClick(picker.window.decorView)
        val search = Screens.launch(Screens.started(picker).single()) as SearchCityActivity
        val box = Screens.find(search.window.decorView, EditText::class.java)!!
        // A Latin-letter query and a single character must each narrow the adapter to exactly one
        // city. Each setText is settled before the results are read.
        box.setText("shen")
        Screens.settle(200)
        assertEquals(listOf("深圳"), search.adapter.data!!.map { it.name })
        box.setText("广")
        Screens.settle(200)
        assertEquals(listOf("广州"), search.adapter.data!!.map { it.name })
    }

    @Test
    fun aPositionResolvesThroughTheStandInToItsCityOnHome() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The shadow LocationManager gets an enabled GPS provider and a last known fix. Home must
        // then show the city the server resolves it to, with id 330100.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.3; longitude = 120.2; time = 1
        })
        val main = Screens.main()
        Screens.settle(1000)
        assertEquals("杭州", homeCityTitle(main))
        assertEquals("330100", App.city!!.id)
    }
}
