/*
 * Base for list-item forms. bindView copies hint, text, name and enabled state onto a FormHolder.
 * Three check helpers show a toast and return false when a value is missing. putValue writes the
 * form's key and value into a request JSON object. Subclasses decide validity in isValid, usually
 * by calling one of the check helpers, and extend bindView to fill their own views.
 */
package lib.base.model.form;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lib.base.R;
import lib.base.adapter.holder.FormHolder;
import lib.ys.adapter.holder.HolderBase;
import lib.ys.form.FormEx;
import lib.ys.util.TextUtil;
import lib.ys.util.TextViewUtil;
import lib.ys.util.res.ResLoader;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseForm extends FormEx {

    @Override
    protected void bindHolder(HolderBase holder) {
        bindView((FormHolder) holder);
    }

    /**
     * The text view is null-checked, and the item layout goes through setViewEnabled, which skips
     * null. An empty hint leaves the view's existing hint untouched.
     */
    protected void bindView(FormHolder holder) {
        boolean enable = getBoolean(Attr.enable);
        if (holder.getTvText() != null) {
            if (!getString(Attr.hint).isEmpty())
                holder.getTvText().setHint(getString(Attr.hint));
            holder.getTvText().setText(getString(Attr.text));
        }
        setViewEnabled(holder.getLayoutItem(), enable);
        setTextValue(holder.getTvName(), getString(Attr.name));
    }

    private void setViewEnabled(View v, boolean enable) {
        if (v != null)
            v.setEnabled(enable);
    }

    protected void setTextValue(TextView tv, CharSequence value) {
        TextViewUtil.setText(tv, value);
    }

    protected void setImageVisible(ImageView iv, boolean visible) {
        if (iv != null)
            iv.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fails when the value string is empty. The toast uses the toast attribute if it is set,
     * otherwise the input-hint resource followed by the form name.
     */
    protected boolean checkValue() {
        boolean valid = true;
        if (TextUtil.isEmpty((CharSequence) getString(Attr.val))) {
            if (getString(Attr.toast).isEmpty())
                showToast(ResLoader.getString(R.string.hint_input) + getString(Attr.name));
            else
                showToast(getString(Attr.toast));
            valid = false;
        }
        return valid;
    }

    /**
     * Same pattern, but fails only when the value object is null, so it also works for values that
     * are not strings.
     */
    protected boolean checkUpload() {
        boolean valid = true;
        if (getObject(Attr.val) == null) {
            if (getString(Attr.toast).isEmpty())
                showToast(ResLoader.getString(R.string.hint_upload) + getString(Attr.name));
            else
                showToast(getString(Attr.toast));
            valid = false;
        }
        return valid;
    }

    /**
     * Passes when either the value or the key is non-empty, so a selection stored only under key
     * still counts.
     */
    protected boolean checkSelected() {
        boolean valid = true;
        if (TextUtil.isEmpty((CharSequence) getString(Attr.val)) && TextUtil.isEmpty((CharSequence) getString(Attr.key))) {
            if (getString(Attr.toast).isEmpty())
                showToast(ResLoader.getString(R.string.hint_select) + getString(Attr.name));
            else
                showToast(getString(Attr.toast));
            valid = false;
        }
        return valid;
    }

    public void putValue(JSONObject json) throws JSONException {
        // Writes one entry named by the key attribute. Under org.json, a later form with the same
        // key replaces the earlier entry.
        json.put(getString(Attr.key), getString(Attr.val));
    }

    @Override
    public abstract boolean isValid();
}
