/*
 * Intent warning form that keeps all Base9_IntentWarning behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base9_IntentWarning;

public class Form9_IntentWarning extends Base9_IntentWarning {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_9_intent_warning;
    }
}
