/*
 * Agreement row of form type 102 whose checkbox must be ticked before the form validates. Clicking
 * its click view opens the terms page in a simple web view. The click listener is attached only on
 * first binding, and rebinding does nothing, so the checkbox keeps whatever state the user gave
 * it.
 */
package kyxd.dsb.model.form.net;

import android.support.annotation.z;
import android.view.View;

import kyxd.dsb.R;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.base.ui.activity.SimpleWebViewActivity;
import lib.ys.adapter.holder.ViewHolderEx;

public class ProtocolForm extends BaseNetForm {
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
        return 102;
    }

    @Override
    public boolean isValid() {
        // Reads the checkbox from the current holder, so this check needs the row to have been
        // bound. An unticked box shows a toast and fails validation.
        if (!((FormViewHolder) getHolder()).getCheckBox().isChecked()) {
            showToast("请勾选同意协议");
            return false;
        }

        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_protocol;
    }

    protected void bindView2(FormViewHolder holder) {
        setOnClickListener(holder.getClickView());
    }

    @Override
    protected void bindView(FormViewHolder holder) {
    }

    @Override
    protected boolean onViewClick(View v) {
        SimpleWebViewActivity.nav(getContext(), "http://img.service.example/htmls/service.html");
        // Returns true, so the click is treated as handled after the page opens.
        return true;
    }
}
