/*
 * Description form that keeps all Base17_Desc behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base17_Desc;

public class Form17_Desc extends Base17_Desc {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_17_desc;
    }
}
