/*
 * Sets an image from mResId; showView is called only if enableTip() ran before setViews(). A click
 * starts the mIntentClass activity and removes the fragment. NewTipFragRouter.inject fills both
 * @Arg fields.
 */
package dsb.ui.frag;

import android.view.View;
import android.widget.ImageView;

import dsb.R;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import lib.base.ui.frag.base.BaseFrag;
import lib.ys.ui.other.NavBar;

@Route
public class NewTipFrag extends BaseFrag {
    @Arg
    Class<?> mIntentClass;

    @Arg
    int mResId;

    @Override
    public int getContentViewId() {
        return R.layout.frag_new_tip;
    }

    @Override
    public void initData() {
    }

    private boolean tipEnabled;

    @Override
    public void findViews() {
        imageView = findViewById(R.id.new_tip_iv);
    }

    @Override
    public void setViews() {
        imageView.setImageResource(mResId);
        if (tipEnabled) showView(imageView);
    }

    public void enableTip() {
        tipEnabled = true;
    }

    @Override
    public void onClick(View v) {
        startActivity(mIntentClass);
        // The fragment removes itself after launching, so the tip goes away on the first click.
        removeSelf();
    }

    @Override
    public void initNavBar(NavBar bar) {
    }

    private ImageView imageView;
}
