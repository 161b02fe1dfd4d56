/*
 * A Gson model. add_time and read_number_display map to addTime and readNumDesc, and the rest map
 * by name.
 */
package dsb.model

import com.google.gson.annotations.SerializedName

/** An article of a category. */
class Info {
    var id: Int = 0
    var title: String? = null
    var img: String? = null
    @SerializedName("add_time")
    var addTime: String? = null
    var url: String? = null
    @SerializedName("read_number_display")
    var readNumDesc: String? = null
}
