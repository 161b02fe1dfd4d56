/*
 * Appends the user's mobile and token plus navbar=1 to a URL. It joins with & when the URL already
 * contains ?, otherwise with ?.
 */
package app.ui.helpers

import lib.base.model.User

@JvmName("webParamsOf")
fun withWebParams(url: String): String = url.withWebParams()

fun String.withWebParams(): String {
    var url = this
    url += if (url.indexOf("?") != -1) "&" else "?"
    url += "mobile=${User.get().mobile}"
    url += "&token=${User.get().token}"
    url += "&navbar=1"
    return url
}
