/*
 * Form of type 15 that only loads the image whose URL is the form value. It skips BaseForm's name,
 * text and enabled binding, and it always validates.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;

import lib.base.adapter.holder.FormHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.HolderBase;

public abstract class Base15_PicShow extends BaseNetForm {

    @Override
    protected void bindHolder(HolderBase holder) {
        bindView((FormHolder) holder);
    }

    @Override
    @z
    public int getFormType() {
        return 15;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    protected void bindView(FormHolder holder) {
        holder.getIv().url(getString(Attr.val)).load();
    }
}
