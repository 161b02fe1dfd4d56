/*
 * Intent selector row of form type 16 with a tips line. It is valid only once a selection has been
 * made. A new holder hides the tips view when tips are empty, and each later rebind writes the
 * tips text into that view again.
 */
package kyxd.dsb.model.form.net;

import android.support.annotation.z;

import kyxd.dsb.R;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.base.Base3_Intent;
import lib.ys.adapter.holder.ViewHolderEx;
import lib.ys.form.FormEx;
import lib.ys.util.view.ViewUtil;

public class Form16_IntentTips extends Base3_Intent {
    @Override
    protected void bindNewHolder(ViewHolderEx h) {
        bindView2((FormViewHolder) h);
    }

    @Override
    protected void bindHolder(ViewHolderEx h) {
        bindView((FormViewHolder) h);
    }

    @z
    @Override
    public int getFormType() {
        return 16;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_16_intent_selector_tips;
    }

    @Override
    public boolean isValid() {
        // Delegates to checkSelected, so the form fails validation until something has been
        // chosen.
        return checkSelected();
    }

    @Override
    protected void bindView2(FormViewHolder holder) {
        super.bindView2(holder);

        CharSequence s = getString(FormEx.FormField.tips);
        // Example: a null or empty tips value makes the text view gone. Nothing in this class
        // makes it visible again if tips are set later.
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
