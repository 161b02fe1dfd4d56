/*
 * Image form of type 6 that loads its picture from the drawable URL. When the width and height
 * attributes are both positive, the image fills the screen width minus both margins and keeps that
 * aspect ratio.
 */
package lib.base.model.form.net.base;

import android.support.annotation.z;
import android.view.ViewGroup;

import lib.base.adapter.holder.FormHolder;
import lib.base.model.form.net.BaseNetForm;
import lib.ys.adapter.holder.HolderBase;
import lib.ys.model.DisplayInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class Base6_FlowChart extends BaseNetForm {

    protected void applySize(FormHolder holder) {
        super.bindNewHolder(holder);
        float width = getFloat(Attr.width);
        float height = getFloat(Attr.height);
        if (width > 0f && height > 0f) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.getIv().getLayoutParams();
            int margin = getMargin();
            // For example, with a 1080 px screen, margin 0, width 750 and height 500, cw is 1080
            // and the height is 1080 / 750 * 500 = 720. Float division keeps the ratio before the
            // final truncation to int.
            int cw = DisplayInfo.getScreenWidth() - margin * 2;
            params.width = cw;
            params.height = (int) (cw / width * height);
            params.leftMargin = margin;
            params.rightMargin = margin;
            holder.getIv().setLayoutParams(params);
        }
    }

    /**
     * Horizontal margin in pixels, applied on both sides. It is 0 here and can be overridden by
     * subclasses.
     */
    protected int getMargin() {
        return 0;
    }

    @Override
    protected void bindNewHolder(HolderBase holder) {
        applySize((FormHolder) holder);
    }

    @Override
    protected void bindHolder(HolderBase holder) {
        bindView((FormHolder) holder);
    }

    @Override
    protected void bindView(FormHolder holder) {
        super.bindView(holder);
        holder.getIv().url(getString(Attr.drawable)).load();
    }

    @Override
    @z
    public int getFormType() {
        return 6;
    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public void putValue(JSONObject json) throws JSONException {}
}
