/*
 * Captcha form that supplies its layout and rebinds reused holders through bindView. It sends the
 * captcha request for a phone number through NetFactory.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;
import kyxd.dsb.network.NetFactory;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.net.base.Base8_Captcha;
import lib.ys.adapter.holder.ViewHolderEx;

public class Form8_Captcha extends Base8_Captcha {
    @Override
    protected void bindHolder(ViewHolderEx h) {
        bindView((FormViewHolder) h);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_net_8_captcha;
    }

    @Override
    protected void bindView(FormViewHolder holder) {
        super.bindView(holder);
    }

    @Override
    protected void requestCaptcha(String phone) {
        // The request goes out under id 1. Any other request this form sends would need a
        // different id to be told apart.
        exeNetworkReq(1, NetFactory.captcha(phone));
    }
}
