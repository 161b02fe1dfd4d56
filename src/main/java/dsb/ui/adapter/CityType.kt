/*
 * Kinds of city entry, each with a display label; their ordinals serve as child view types.
 */
package dsb.ui.adapter

enum class CityType(private val label: String) {
    LOCATION("定位"),
    HOT("热门"),
    NORMAL("普通"),
    ;

    public fun getLabel() = label
}
