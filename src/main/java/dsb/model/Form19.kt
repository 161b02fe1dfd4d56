/*
 * Three Form subtypes for grid and notice layouts. sets and texts stay null until Gson fills them.
 */
package dsb.model

import app.binding.item.ItemBinding
import lib.base.model.Form

/** A grid of entries, four a row (layout_form_19). */
class Form19 : Form() {
    var sets: List<ItemBinding>? = null
}

/** A grid of entries, four a row (layout_form_35). */
class Form35 : Form() {
    var sets: List<ItemBinding>? = null
}

/** Notices that scroll up one after another (layout_form_33). */
class Form33 : Form() {
    /**
     * getToggle counts null texts as 0. Null or one notice gives false, and two or more give true.
     */
    var texts: Array<String>? = null

    /** Whether the notices turn by themselves: when there is more than one. */
    fun getToggle(): Boolean = (texts?.size ?: 0) > 1
}
