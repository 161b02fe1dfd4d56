/*
 * Amount form that keeps all Base1_Amount behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base1_Amount;

public class Form1_Amount extends Base1_Amount {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_1_amount;
    }
}
