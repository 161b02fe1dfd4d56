/*
 * The base Gson model for list items. view_type, sub_title and need_login map to camelCase fields,
 * viewType is 0 when absent, and list nests child forms.
 */
package lib.base.model

import com.google.gson.annotations.SerializedName

/** One item of a server-driven list (home, me); [viewType] picks its layout_form_<viewType>. */
open class Form {
    @SerializedName("view_type")
    var viewType: Int = 0
    var title: String? = null
    var icon: String? = null
    @SerializedName("sub_title")
    var subTitle: String? = null
    var content: String? = null
    var date: String? = null
    var range: String? = null
    var url: String? = null
    @SerializedName("need_login")
    var needLogin: Boolean = false
    var list: List<Form>? = null
}
