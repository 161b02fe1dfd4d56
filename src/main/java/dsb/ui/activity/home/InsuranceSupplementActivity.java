/*
 * Runs the social insurance back-payment flow as four fragments added in order: supplement info,
 * policy, applicant and payment. Both the nav bar back icon and the back key step to the previous
 * fragment, and the activity closes only from the first one.
 */
package dsb.ui.activity.home;

import android.support.v4.app.Fragment;

import dsb.R;
import dsb.ui.activity.base.DecorActivity;
import dsb.ui.frag.insurance.ApplicantFragment;
import dsb.ui.frag.insurance.PayFragment;
import dsb.ui.frag.insurance.PolicyFragment;
import dsb.ui.frag.insurance.supplement.SupplementInfoFragment;

import lib.ys.ui.other.NavBar;

public class InsuranceSupplementActivity extends DecorActivity {
    @Override
    public void initData() {
        super.initData();
        
        add((Fragment) new SupplementInfoFragment());
        add((Fragment) new PolicyFragment());
        add((Fragment) new ApplicantFragment());
        add((Fragment) new PayFragment());
    }
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("社保补缴");
        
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
