/*
 * Section title row of form type 101 that always validates and writes nothing into the JSON
 * object. If the text field is non-empty, its click view is shown and opens CostDetailActivity
 * with the form's data list. If the text is empty, the view is gone and its listener is removed.
 */
package kyxd.dsb.model.form.net;

import android.support.annotation.z;
import android.view.View;

import java.util.ArrayList;

import kyxd.dsb.R;
import kyxd.dsb.ui.activity.CostDetailActivity;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.ViewHolderEx;
import lib.ys.form.FormEx;
import lib.ys.util.view.ViewUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class TitleForm extends BaseNetForm {
    @Override
    protected void bindHolder(ViewHolderEx h) {
        bindView((FormViewHolder) h);
    }

    @z
    @Override
    public int getFormType() {
        return 101;
    }

    @Override
    public void putValue(JSONObject o) throws JSONException {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_title;
    }

    @Override
    protected void bindView(FormViewHolder holder) {
        super.bindView(holder);

        CharSequence s = getString(FormEx.FormField.text);
        // Checked on every bind, so a reused holder switches cleanly between the hidden and
        // clickable states instead of keeping an old listener.
        if (!isNotEmpty(s)) {
            ViewUtil.goneView(holder.getClickView());
            removeOnClickListener(holder.getClickView());
        } else {
            ViewUtil.showView(holder.getClickView());
            setOnClickListener(holder.getClickView());
        }
    }

    @Override
    protected boolean onViewClick(View v) {
        // The data field must hold an ArrayList, because it is cast to one here before being
        // handed to CostDetailActivity.
        CostDetailActivity.nav(getContext(), (ArrayList) getList(FormEx.FormField.data));
        return true;
    }
}
