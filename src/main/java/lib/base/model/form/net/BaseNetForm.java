/*
 * Base for server-described forms. It keeps BaseForm's checks, except that a missing value toasts
 * the form's own hint instead of a resource prefix plus the name. Each subclass must report a
 * numeric form type.
 */
package lib.base.model.form.net;

import lib.base.model.form.BaseForm;
import lib.ys.util.TextUtil;

public abstract class BaseNetForm extends BaseForm {

    /**
     * Here the hint doubles as the error message when no toast attribute is set.
     */
    @Override
    protected boolean checkValue() {
        boolean valid = true;
        if (TextUtil.isEmpty((CharSequence) getString(Attr.val))) {
            if (getString(Attr.toast).isEmpty())
                showToast(getString(Attr.hint));
            else
                showToast(getString(Attr.toast));
            valid = false;
        }
        return valid;
    }

    @Override
    protected boolean checkSelected() {
        boolean valid = true;
        if (TextUtil.isEmpty((CharSequence) getString(Attr.val)) && TextUtil.isEmpty((CharSequence) getString(Attr.key))) {
            if (getString(Attr.toast).isEmpty())
                showToast(getString(Attr.hint));
            else
                showToast(getString(Attr.toast));
            valid = false;
        }
        return valid;
    }

    @Override
    @android.support.annotation.z
    public abstract int getFormType();
}
