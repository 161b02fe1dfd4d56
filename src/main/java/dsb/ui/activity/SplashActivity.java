/*
 * After the splash image, starts the common service when no "did" value is stored, then opens
 * either the tip pager, which leads on to MainActivity, or MainActivity directly.
 */
package dsb.ui.activity;

import dsb.R;
import dsb.service.CommonServiceRouter;
import dsb.sp.DataStore;

import lib.ys.ui.activity.BaseSplashActivity;
import lib.ys.util.TextUtil;

public class SplashActivity extends BaseSplashActivity {

    @Override
    protected void goPast() {
        if (TextUtil.isEmpty((CharSequence) DataStore.inst().getString("did"))) {
            CommonServiceRouter.create(1).route(this);
        }

        // Defaults to true, so the tips show until NewTipActivity stores false under this same
        // key.
        boolean needShowNewTip = DataStore.inst().getBoolean("show_new_tips_230", true);
        if (needShowNewTip) {
            NewTipActivityRouter.create(MainActivity.class).route(this);
        } else {
            startActivity(MainActivity.class);
        }
    }

    @Override
    protected int getSplashImageId() {
        return R.drawable.splash;
    }
}
