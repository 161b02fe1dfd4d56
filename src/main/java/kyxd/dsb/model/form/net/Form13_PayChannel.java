/*
 * Payment channel form that keeps all Base13_PayChannel behaviour and only supplies its own
 * layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base13_PayChannel;

public class Form13_PayChannel extends Base13_PayChannel {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_13_pay_channel;
    }
}
