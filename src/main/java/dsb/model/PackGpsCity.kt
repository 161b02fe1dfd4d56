/*
 * A response wrapper whose city is null when the JSON holds none.
 */
package dsb.model

/** The city the server found for a latitude and longitude. */
class PackGpsCity {
    var city: City? = null
}
