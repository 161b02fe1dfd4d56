/*
 * Picture upload form that only supplies layouts: one for the form itself, and layout_pic_item as
 * the item layout for the base class.
 */
package kyxd.dsb.model.form.net;

import kyxd.dsb.R;

import lib.base.model.form.net.base.Base10_PicUpload;

public class Form10_PicUpload extends Base10_PicUpload {
    @Override
    public int getContentViewResId() {
        return R.layout.form_net_10_upload_pics;
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.layout_pic_item;
    }
}
