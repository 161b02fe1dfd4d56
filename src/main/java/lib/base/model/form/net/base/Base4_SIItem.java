/*
 * Form of type 4 that always validates and writes key and value through the inherited putValue.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

import lib.base.model.form.net.BaseNetForm;

public abstract class Base4_SIItem extends BaseNetForm {

    @Override
    @z
    public int getFormType() {
        return 4;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
