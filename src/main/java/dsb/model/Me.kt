/*
 * A Gson model. others starts as an empty list, while title and sets stay null when absent.
 */
package dsb.model

import app.binding.item.ItemBinding
import lib.base.model.Form

/** The Me page as the server's list makes it: a greeting, a grid of entries, and other items. */
class Me {
    var title: String? = null
    var sets: MutableList<ItemBinding>? = null
    val others: MutableList<Form> = mutableListOf()
}
