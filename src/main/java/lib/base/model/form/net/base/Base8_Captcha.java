/*
 * Captcha-code form of type 8 that depends on the host's form related as mobile. Tapping the
 * captcha view validates that form and, if it is valid, calls requestCaptcha with its value.
 * sendCaptcha later starts the captcha view. The code itself only has to be non-empty.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;
import android.view.View;

import lib.base.adapter.holder.FormHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.HolderBase;
import lib.ys.form.FormHost;

public abstract class Base8_Captcha extends Base7_Et {

    @Override
    protected void bindNewHolder(HolderBase holder) {
        addTextWatcher((FormHolder) holder);
    }

    @Override
    @z
    public int getFormType() {
        return 8;
    }

    @Override
    public boolean isValid() {
        return checkValue();
    }

    @Override
    protected void addTextWatcher(FormHolder holder) {
        super.addTextWatcher(holder);
        // The dependency is stored only when the mobile form exists and has type 7. Otherwise
        // onCheckDependency finds nothing and returns false.
        BaseNetForm form = (BaseNetForm) ((FormHost) getObject(Attr.host)).getRelatedForm("mobile");
        if (form != null && form.getFormType() == 7)
            put(Attr.depend, form);
        setOnClickListener(holder.getCaptchaView());
    }

    public void sendCaptcha() {
        ((FormHolder) getHolder()).getCaptchaView().start();
    }

    @Override
    protected boolean onCheckDependency(View v) {
        boolean flag = false;
        BaseNetForm bnf = (BaseNetForm) getObject(Attr.depend);
        if (bnf != null) {
            if (bnf.isValid()) {
                requestCaptcha(bnf.getString(Attr.val));
            }
            flag = true;
        }
        return flag;
    }

    protected abstract void requestCaptcha(String mobile);
}
