/*
 * Confirms that submitted data was received and closes when the back text is tapped.
 */
package dsb.ui.activity.home;

import android.support.annotation.NonNull;
import android.view.View;

import dsb.R;

import lib.base.ui.activity.base.BaseActivity;
import lib.ys.ui.other.NavBar;

public class SubmitCompletedActivity extends BaseActivity {
    @Override
    public void initData() {
        setBackKeyMode(1);
    }
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("资料提交完成");
    }
    
    @Override
    public void findViews() {
    }
    
    @Override
    public void setViews() {
        setOnClickListener(R.id.submit_tv_back);
    }
    
    /**
     * submit_tv_back is the only view wired to this listener, so any click that reaches here
     * closes the screen.
     */
    @Override
    public void onClick(View v) {
        finish();
    }
    
    @NonNull
    @Override
    public int getContentViewId() {
        return R.layout.activity_submit_completed;
    }
}
