/*
 * Plain divider row for a common form list, of form type 1. It always passes validation and
 * consumes every click without acting on it. When bound, it takes its row height and background
 * colour from the form's height and background fields.
 */
package kyxd.dsb.model.form.common;

import android.support.annotation.z;
import android.view.View;
import android.view.ViewGroup;

import kyxd.dsb.R;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.BaseForm;
import lib.ys.form.FormEx;

public class DividerForm extends BaseForm {
    @z
    @Override
    public int getFormType() {
        return 1;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_common_divider;
    }

    @Override
    protected void applyStyle(FormViewHolder holder) {
        // A height of zero or less keeps the layout's own height. A positive value such as 20
        // replaces lp.height with 20 pixels.
        int height = getInt(FormEx.FormField.height);
        if (height > 0) {
            // The cast assumes the row's parent supplies MarginLayoutParams.
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) holder.getItemLayout().getLayoutParams();
            lp.height = height;
            holder.getItemLayout().setLayoutParams(lp);
        }
        int background = getInt(FormEx.FormField.background);
        // Zero is treated as unset, so the colour value 0 (fully transparent) can never be applied
        // through this field.
        if (background != 0) {
            holder.getItemLayout().setBackgroundColor(background);
        }
    }

    @Override
    public boolean onItemClick(Object form, View v) {
        // Returning true consumes the click, even though the divider does nothing.
        return true;
    }
}
