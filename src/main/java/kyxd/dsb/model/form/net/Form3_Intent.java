/*
 * Intent selector row built on Base3_Intent that adds a tips line. It declares no form type or
 * validity rule of its own. On first binding it hides the tips view when tips are empty, and each
 * rebind writes the tips text into that view.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.base.Base3_Intent;
import lib.ys.adapter.holder.ViewHolderEx;
import lib.ys.form.FormEx;
import lib.ys.util.view.ViewUtil;

public class Form3_Intent extends Base3_Intent {
    @Override
    protected void bindNewHolder(ViewHolderEx h) {
        bindView2((FormViewHolder) h);
    }

    @Override
    protected void bindHolder(ViewHolderEx h) {
        bindView((FormViewHolder) h);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_3_intent_selector;
    }

    @Override
    protected void bindView2(FormViewHolder holder) {
        super.bindView2(holder);

        CharSequence s = getString(FormEx.FormField.tips);
        // A null or empty tips value makes the view gone. Nothing in this class makes it visible
        // again.
        if (!isNotEmpty(s)) {
            ViewUtil.goneView(holder.getTvText());
        }
    }

    @Override
    protected void bindView(FormViewHolder holder) {
        super.bindView(holder);

        holder.getTvText().setText(getString(FormEx.FormField.tips));
    }
}
