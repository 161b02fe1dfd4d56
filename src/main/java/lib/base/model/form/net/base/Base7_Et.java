/*
 * Text-entry form of type 7. A watcher attached on each new holder saves every edit, and binding
 * restores the hint and text into the EditText. isValid applies a rule chosen by the related
 * attribute. Base8_Captcha and Base14_EtComment reuse this editing and change only the validation.
 */
package lib.base.model.form.net.base;

import android.support.annotation.i;
import android.support.annotation.z;
import android.text.Editable;
import android.text.TextWatcher;

import lib.base.adapter.holder.FormHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.HolderBase;
import lib.ys.util.IdCardUtil;
import lib.ys.util.RegexUtil;
import lib.ys.util.TextUtil;

public abstract class Base7_Et extends BaseNetForm {

    @i
    protected void addTextWatcher(FormHolder holder) {
        holder.getEt().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The edited text is passed as both arguments of save, so every change updates the
                // form at once.
                save(s.toString(), s.toString());
            }
        });
    }

    @Override
    @i
    protected void bindNewHolder(HolderBase holder) {
        addTextWatcher((FormHolder) holder);
    }

    @Override
    protected void bindHolder(HolderBase holder) {
        bindView((FormHolder) holder);
    }

    @Override
    protected void bindView(FormHolder holder) {
        super.bindView(holder);
        if (holder.getEt() != null) {
            if (!getString(Attr.hint).isEmpty())
                holder.getEt().setHint(getString(Attr.hint));
            // Once the watcher is attached, this setText also fires afterTextChanged, so binding
            // saves the displayed text again.
            holder.getEt().setText(getString(Attr.text));
        }
    }

    @Override
    @z
    public int getFormType() {
        return 7;
    }

    @Override
    public boolean isValid() {
        boolean valid = false;
        String related = getString(Attr.related);
        // The related attribute selects the rule. mobile must be non-empty and pass
        // RegexUtil.isMobile, with the hint as the error. iden_card must be non-empty and get an
        // empty result from IdCardUtil.check, whose message is shown otherwise. Anything else only
        // has to be non-empty.
        if (related.equals("mobile")) {
            valid = checkValue();
            if (valid && !RegexUtil.isMobile((CharSequence) getString(Attr.val))) {
                showToast(getString(Attr.hint));
                valid = false;
            }
        } else if (related.equals("iden_card")) {
            valid = checkValue();
            if (valid) {
                String error = IdCardUtil.check(getString(Attr.val));
                if (TextUtil.isEmpty((CharSequence) error))
                    valid = true;
                else {
                    showToast(error);
                    valid = false;
                }
            }
        } else {
            valid = checkValue();
        }
        return valid;
    }
}
