/*
 * A BannerViewEx of Banner items with BannerAdapter that keeps the base interval and sets
 * indicator spacing to DpFitter.dp(6.0f).
 */
package dsb.view;

import android.content.Context;
import android.util.AttributeSet;

import dsb.adapter.BannerAdapter;

import lib.base.model.Banner;
import lib.ys.fitter.DpFitter;
import lib.ys.view.BannerViewEx;

public class BannerView extends BannerViewEx<Banner, BannerAdapter> {

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getIndicatorSpace() {
        return DpFitter.dp(6.0f);
    }
}
