/*
 * A Gson model of a Msg tab row. unread_number maps to unread, which is 0 when absent.
 */
package dsb.model

import app.live.IntegerLive
import com.google.gson.annotations.SerializedName

/** An entry of the Msg tab: customer service or the system messages, with its unread count. */
class Msg {
    var type: MsgType? = null
    var title: String? = null
    var content: String? = null
    @SerializedName("unread_number")
    var unread: Int = 0

    /** The unread count the entry shows, kept up to date from App.unreadCount. */
    @Transient
    val unreadNumber = IntegerLive()
}
