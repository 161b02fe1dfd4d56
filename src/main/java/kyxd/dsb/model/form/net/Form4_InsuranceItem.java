/*
 * Insurance item form that keeps all Base4_SIItem behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base4_SIItem;

public class Form4_InsuranceItem extends Base4_SIItem {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_4_si_item;
    }
}
