/*
 * Form of type 1 that always passes validation and, through an empty putValue, sends no entry in
 * the request JSON.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

import lib.base.model.form.net.BaseNetForm;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base1_Amount extends BaseNetForm {

    @Override
    @z
    public int getFormType() {
        return 1;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void putValue(JSONObject json) throws JSONException {}
}
