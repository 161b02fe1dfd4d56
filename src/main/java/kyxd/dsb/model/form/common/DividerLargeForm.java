/*
 * Larger divider row of form type 2 with its own layout. Unlike the small divider, it reports
 * itself invalid and has no styling or click handling.
 */
package kyxd.dsb.model.form.common;

import android.support.annotation.z;

import kyxd.dsb.R;

import lib.base.model.form.BaseForm;

public class DividerLargeForm extends BaseForm {
    @z
    @Override
    public int getFormType() {
        return 2;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_common_divider_large;
    }
}
