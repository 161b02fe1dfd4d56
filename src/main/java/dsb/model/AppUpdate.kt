/*
 * A Gson model: update_notes in the JSON maps to notes, and the other fields map by name.
 */
package dsb.model

import com.google.gson.annotations.SerializedName

/** The newest version the server knows, with what it brings. */
class AppUpdate {
    var version: String? = null
    var title: String? = null
    @SerializedName("update_notes")
    var notes: String? = null
}
