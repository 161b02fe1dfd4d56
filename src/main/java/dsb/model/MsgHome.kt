/*
 * A Gson model with two nullable fields, icon and url.
 */
package dsb.model

/** The home page's one-off popup: an image that opens [url]. */
class MsgHome {
    var icon: String? = null
    var url: String? = null
}
