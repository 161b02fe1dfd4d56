/*
 * Lists MsgDetail items, all in the single message detail layout.
 */
package dsb.ui.adapter

import dsb.R
import dsb.model.MsgDetail

class MsgDetailAdapter : BaseListAdapter<MsgDetail>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_msg_detail_item
    }
}
