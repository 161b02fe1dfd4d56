/*
 * Confirmation page shown after a submission: it sets view state 1 on init and closes itself when
 * the back button in its layout is tapped.
 */
package kyxd.dsb.ui.activity.home;

import android.support.annotation.NonNull;
import android.view.View;

import kyxd.dsb.R;

import lib.base.ui.activity.base.BaseActivity;
import lib.ys.ui.other.NavBar;

/**
 * 提交完成界面
 */
public class SubmitCompletedActivity extends BaseActivity {
    @Override
    public void initData() {
        setViewState(1);
    }

    @NonNull
    @Override
    public int getContentViewId() {
        return R.layout.activity_submit_completed;
    }

    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle("资料提交完成");
    }

    @Override
    public void findViews() {
    }

    @Override
    public void bindViews() {
        setOnClickListener(R.id.submit_tv_back);
    }

    /**
     * Only submit_tv_back is registered here, so any click that reaches this method finishes the
     * page.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
}
