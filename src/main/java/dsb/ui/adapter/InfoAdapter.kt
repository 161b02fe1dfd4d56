/*
 * Lists Info items in a single layout, matching old and new items by id.
 */
package dsb.ui.adapter

import dsb.R
import dsb.model.Info

class InfoAdapter : BaseListAdapter<Info>() {

    override fun areItemsTheSame(old: Info, new: Info): Boolean {
        return old.id == new.id
    }

    override fun getLayoutId(): Int {
        return R.layout.layout_info_item
    }
}
