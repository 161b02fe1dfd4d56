/*
 * Runs the social insurance payment flow as four fragments added in order: pay info, policy,
 * applicant and payment. Back navigation, from the nav bar icon or the back key, steps to the
 * previous fragment and closes the activity only from the first one.
 */
package dsb.ui.activity.home;

import android.support.v4.app.Fragment;

import dsb.R;
import dsb.ui.activity.base.DecorActivity;
import dsb.ui.frag.insurance.ApplicantFragment;
import dsb.ui.frag.insurance.PayFragment;
import dsb.ui.frag.insurance.PolicyFragment;
import dsb.ui.frag.insurance.pay.PayInfoFragment;

import lib.ys.ui.other.NavBar;

public class InsurancePayActivity extends DecorActivity {
    @Override
    public void initData() {
        super.initData();
        
        add((Fragment) new PayInfoFragment());
        add((Fragment) new PolicyFragment());
        add((Fragment) new ApplicantFragment());
        add((Fragment) new PayFragment());
    }
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("缴社保详情");
        
        // Same rule as onBackPressed: close at item 0, otherwise step back one.
        getNavBar().addViewLeft(R.drawable.title_ic_back, v -> {
            if (getCurrentItem() == 0) {
                finish();
            } else {
                showPrevious();
            }
        });
    }
    
    @Override
    public void onBackPressed() {
        if (getCurrentItem() == 0) {
            finish();
        } else {
            showPrevious();
        }
    }
}
