/*
 * Comment input form that binds new holders through bindView2 and otherwise keeps Base14_EtComment
 * behaviour, supplying only its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.base.Base14_EtComment;
import lib.ys.adapter.holder.ViewHolderEx;

public class Form14_EtComment extends Base14_EtComment {
    @Override
    protected void bindNewHolder(ViewHolderEx h) {
        bindView2((FormViewHolder) h);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_14_et_comment;
    }

    @Override
    protected void bindView2(FormViewHolder holder) {
        // Defers entirely to the base binding and adds nothing of its own.
        super.bindView2(holder);
    }
}
