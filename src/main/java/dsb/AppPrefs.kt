/*
 * Reads app preferences from the store named by prefsName and turns the saved GPS city JSON back
 * into a City.
 */
package dsb

import dsb.model.City
import vector.util.PrefsNameProvider

object AppPrefs : PrefsNameProvider() {
    val gpsCity: City?
        get() {
            // Returns null when no string is stored under GPS_CITY_KEY; otherwise the string is
            // parsed with jsonConverter.
            val json: String? = getString(GPS_CITY_KEY)
            return if (json != null) {
                jsonConverter().fromJson(json, City::class.java)
            } else {
                null
            }
        }

    override fun prefsName(): String {
        return "sp_app"
    }

    const val NEW_TIPS_KEY: String = "show_new_tips_230"
    const val GPS_CITY_KEY: String = "gps_city"
}
