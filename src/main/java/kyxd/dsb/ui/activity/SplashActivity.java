/*
 * Chooses the screen after the splash image: when no "did" is stored it first starts CommonService
 * through its router, then opens the tip pages on first run or MainActivity otherwise.
 */
package kyxd.dsb.ui.activity;

import kyxd.dsb.R;
import kyxd.dsb.pref.Prefs;
import kyxd.dsb.service.CommonServiceRouter;

import lib.ys.ui.activity.BaseSplashActivity;
import lib.ys.util.TextUtil;

public class SplashActivity extends BaseSplashActivity
{
    @Override
    protected int getSplashBgId()
    {
        return R.drawable.splash;
    }

    @Override
    protected void toNextActivity()
    {
        if (TextUtil.isEmpty((CharSequence) Prefs.instance().getString("did")))
        {
            CommonServiceRouter.create(1).route(this);
        }

        // Defaults to true, so the tips show until NewTipActivity stores false.
        if (Prefs.instance().getBoolean("show_new_tips_230", true))
        {
            // MainActivity is passed to the tip pages through the router.
            NewTipActivityRouter.create(MainActivity.class).route(this);
        }
        else
        {
            startActivity(MainActivity.class);
        }
    }
}
