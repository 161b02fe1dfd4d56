/*
 * Payment list form that keeps all Base11_PayList behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base11_PayList;

public class Form11_PayList extends Base11_PayList {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_11_pay_list;
    }
}
