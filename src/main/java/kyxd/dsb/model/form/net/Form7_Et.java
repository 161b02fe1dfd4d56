/*
 * Text input form that rebinds reused holders through bindView and otherwise keeps Base7_Et
 * behaviour, supplying only its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.base.Base7_Et;
import lib.ys.adapter.holder.ViewHolderEx;

public class Form7_Et extends Base7_Et {
    @Override
    protected void bindHolder(ViewHolderEx h) {
        bindView((FormViewHolder) h);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_7_et;
    }

    @Override
    protected void bindView(FormViewHolder holder) {
        // Defers entirely to the base binding.
        super.bindView(holder);
    }
}
