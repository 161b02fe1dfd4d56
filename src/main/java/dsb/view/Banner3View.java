/*
 * A BannerViewEx of Banner items with Banner3Adapter that sets the interval to 5000 and spaces its
 * indicators by DpFitter.dp(2.5f).
 */
package dsb.view;

import android.content.Context;
import android.util.AttributeSet;

import dsb.adapter.Banner3Adapter;

import lib.base.model.Banner;
import lib.ys.fitter.DpFitter;
import lib.ys.view.BannerViewEx;

public class Banner3View extends BannerViewEx<Banner, Banner3Adapter> {
    public Banner3View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected long getInterval() {
        return 5000;
    }

    @Override
    protected int getIndicatorSpace() {
        return DpFitter.dp(2.5f);
    }
}
