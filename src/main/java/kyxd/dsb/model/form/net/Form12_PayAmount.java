/*
 * Payment amount form that keeps all Base12_PayAmount behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base12_PayAmount;

public class Form12_PayAmount extends Base12_PayAmount {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_12_pay_amount;
    }
}
