/*
 * Form of type 17 that always validates yet still writes key and value through the inherited
 * putValue.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

import lib.base.model.form.net.BaseNetForm;

public abstract class Base17_Desc extends BaseNetForm {

    @Override
    @z
    public int getFormType() {
        return 17;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
