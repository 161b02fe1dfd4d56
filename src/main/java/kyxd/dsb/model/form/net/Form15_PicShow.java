/*
 * Picture display form that keeps all Base15_PicShow behaviour and only supplies its layout.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base15_PicShow;

public class Form15_PicShow extends Base15_PicShow {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_15_pic_show;
    }
}
