/*
 * Form of type 13 that shows an icon loaded from the drawable URL, a tips line and a checkbox set
 * from the check attribute. It always validates and adds nothing to the JSON.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

import lib.base.adapter.holder.FormHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.HolderBase;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base13_PayChannel extends BaseNetForm {

    @Override
    protected void bindHolder(HolderBase holder) {
        bindView((FormHolder) holder);
    }

    @Override
    @z
    public int getFormType() {
        return 13;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    protected void bindView(FormHolder holder) {
        super.bindView(holder);
        holder.getIv().url(getString(Attr.drawable)).load();
        // Replaces the text that super.bindView just put into the same view, so tips is what stays
        // visible.
        holder.getTvText().setText(getString(Attr.tips));
        holder.getCheckBox().setChecked(getBoolean(Attr.check));
    }

    @Override
    public void putValue(JSONObject json) throws JSONException {}

}
