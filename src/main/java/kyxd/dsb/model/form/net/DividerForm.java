/*
 * Divider of form type 100 for network forms. It writes nothing into the JSON object and never
 * blocks validation.
 */
package kyxd.dsb.model.form.net;

import android.support.annotation.z;

import kyxd.dsb.R;

import lib.base.model.form.net.BaseNetForm;

import org.json.JSONException;
import org.json.JSONObject;

public class DividerForm extends BaseNetForm {
    @z
    @Override
    public int getFormType() {
        return 100;
    }

    @Override
    public void putValue(JSONObject o) throws JSONException {
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_divider;
    }
}
