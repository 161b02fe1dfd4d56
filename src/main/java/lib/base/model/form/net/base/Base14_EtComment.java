/*
 * Type 14 text entry that keeps Base7_Et's editing but accepts any input, including empty.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

public abstract class Base14_EtComment extends Base7_Et {

    @Override
    @z
    public int getFormType() {
        return 14;
    }

    @Override
    public boolean isValid() {
        return true;
    }
}
