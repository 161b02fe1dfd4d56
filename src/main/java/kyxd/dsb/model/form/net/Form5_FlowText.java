/*
 * Flow text form that keeps all Base5_FlowText behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base5_FlowText;

public class Form5_FlowText extends Base5_FlowText {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_5_flow_text;
    }
}
