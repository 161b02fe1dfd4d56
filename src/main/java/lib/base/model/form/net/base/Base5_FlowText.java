/*
 * Form of type 5 that always passes validation and leaves the request JSON untouched.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

import lib.base.model.form.net.BaseNetForm;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base5_FlowText extends BaseNetForm {

    @Override
    @z
    public int getFormType() {
        return 5;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void putValue(JSONObject json) throws JSONException {}

}
