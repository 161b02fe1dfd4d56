/*
 * Shows onboarding tips as a pager with one NewTipFrag per consecutively numbered drawable, each
 * given the class from mIntentClass. Only the last page has its tip enabled, and loading stores
 * false under the tips flag so the splash screen skips them next time.
 */
package dsb.ui.activity;

import android.support.v4.app.Fragment;

import dsb.sp.DataStore;
import dsb.ui.frag.NewTipFrag;
import dsb.ui.frag.NewTipFragRouter;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import lib.base.ui.activity.pager.BaseVPActivity;
import lib.ys.util.res.ResLoader;

@Route
public class NewTipActivity extends BaseVPActivity {
    @Arg
    Class<?> mIntentClass;

    @Override
    protected Fragment getItem(int index) {
        return getTipFragment(index);
    }

    @Override
    public void initData() {
        int index = 0;
        String tipAnim = "new_tip_";
        // one page per drawable new_tip_0, new_tip_1, ... until none is found
        while (true) {
            int id = ResLoader.getIdentifier(tipAnim + index, "drawable");
            if (0 != id) {
                add(NewTipFragRouter.create(mIntentClass, id).route());
                ++index;
            } else {
                break;
            }
        }
        // After the loop, index is the number of pages found (three drawables give 3), so one less
        // is the last page's position.
        index--;
        getTipFragment(index).enableTip();
        DataStore.inst().save("show_new_tips_230", false);
    }


    protected NewTipFrag getTipFragment(int index) {
        return (NewTipFrag) super.getItem(index);
    }
}
