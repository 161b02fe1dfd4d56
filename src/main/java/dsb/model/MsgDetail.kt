/*
 * A Gson model. add_time maps to addTime, and id is 0 when absent.
 */
package dsb.model

import com.google.gson.annotations.SerializedName

/** A system message; a tap opens [url]. */
class MsgDetail {
    var id: Int = 0
    var title: String? = null
    var content: String? = null
    @SerializedName("add_time")
    var addTime: String? = null
    var url: String? = null
}
