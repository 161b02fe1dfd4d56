/*
 * Lists Msg items in one layout, passing the optional lifecycle owner to the base.
 */
package dsb.ui.adapter

import androidx.lifecycle.LifecycleOwner
import dsb.R
import dsb.model.Msg

class MsgAdapter(owner: LifecycleOwner?) : BaseListAdapter<Msg>(owner) {

    override fun getLayoutId(): Int {
        return R.layout.layout_msg_item
    }

}
