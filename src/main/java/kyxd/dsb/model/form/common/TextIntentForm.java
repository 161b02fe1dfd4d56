/*
 * Text row of form type 3 that starts its stored intent for a result under the form's request
 * code. It consumes the click only when an intent is present, returns false otherwise, and always
 * reports itself invalid.
 */
package kyxd.dsb.model.form.common;

import android.content.Intent;
import android.support.annotation.z;
import android.view.View;

import kyxd.dsb.R;

import lib.base.model.form.BaseForm;
import lib.ys.form.FormEx;

public class TextIntentForm extends BaseForm {
    @z
    @Override
    public int getFormType() {
        return 3;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_common_text_intent;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public boolean onItemClick(Object form, View v) {
        Intent intent = (Intent) getObject(FormEx.FormField.intent);
        if (intent != null) {
            startActivityForResult(intent, getRequestCode());
            return true;
        }

        return false;
    }
}
