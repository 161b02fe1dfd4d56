/*
 * Shows a swipe-through series of tip pages, one NewTipFrag per drawable named new_tip_0,
 * new_tip_1 and so on, stopping at the first missing index. Each page gets the class passed in
 * through the router. The last page has its animation enabled, and the "show_new_tips_230"
 * preference is set to false so SplashActivity skips these tips next time.
 */
package kyxd.dsb.ui.activity;

import android.support.v4.app.Fragment;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import kyxd.dsb.pref.Prefs;
import kyxd.dsb.ui.frag.NewTipFrag;
import kyxd.dsb.ui.frag.NewTipFragRouter;

import lib.base.ui.activity.base.BaseVpActivity;
import lib.ys.ui.other.NavBar;
import lib.ys.util.res.ResLoader;

@Route
public class NewTipActivity extends BaseVpActivity
{
    /**
     * Filled by NewTipActivityRouter.inject from the "intentClass" extra and handed to every tip
     * fragment.
     */
    @Arg
    Class<?> mIntentClass;


    @Override
    public void initData()
    {
        // Adds one page per drawable new_tip_0, new_tip_1, ... until none is found
        for (int i = 0; ; i++)
        {
            int imageId = ResLoader.getIdentifier("new_tip_" + i, "drawable");
            // getIdentifier gives 0 for a missing resource; e.g. with new_tip_0 to new_tip_2
            // present, i reaches 3, three pages exist and page 2 gets the animation.
            if (imageId == 0)
            {
                getTipFragment(i - 1).enableAnimation();
                // SplashActivity reads this key with a default of true.
                Prefs.instance().put("show_new_tips_230", false);
                return;
            }

            add(NewTipFragRouter.create(mIntentClass, imageId).route());
        }
    }


    @Override
    protected Fragment getItem(int index)
    {
        return getTipFragment(index);
    }

    /**
     * Narrows the base item to NewTipFrag so callers can reach enableAnimation.
     */
    protected NewTipFrag getTipFragment(int index)
    {
        return (NewTipFrag) super.getItem(index);
    }
    
    @Override
    protected Boolean enableNavBar()
    {
        return false;
    }

    @Override
    public void initNavBar(NavBar navBar) {}   // Empty.
}
