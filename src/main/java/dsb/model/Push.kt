/*
 * A Gson model. pageIdx is -1 when page_idx is absent.
 */
package dsb.model

import com.google.gson.annotations.SerializedName

/** What an opened notification carries: where to go (pageIdx) and the page to open (url). */
class Push {
    @SerializedName("page_idx")
    var pageIdx: Int = -1
    var url: String? = null
}
