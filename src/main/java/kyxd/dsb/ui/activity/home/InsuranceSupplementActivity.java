/*
 * Runs the social-insurance back-payment flow with the same four-page layout as the payment
 * screen; only the first page differs, a supplement detail fragment followed by the shared record,
 * history and progress fragments.
 */
package kyxd.dsb.ui.activity.home;

import kyxd.dsb.R;
import kyxd.dsb.ui.activity.base.NavFragmentActivity;
import kyxd.dsb.ui.frag.insurance.PayHistoryFragment;
import kyxd.dsb.ui.frag.insurance.PayProgressFragment;
import kyxd.dsb.ui.frag.insurance.PayRecordFragment;
import kyxd.dsb.ui.frag.insurance.supplement.SupplementDetailFragment;

import lib.ys.ui.other.NavBar;

/**
 * <p>社保补缴</p>
 */
public class InsuranceSupplementActivity extends NavFragmentActivity {
    @Override
    public void initData() {
        super.initData();
        addFragment(new SupplementDetailFragment());
        addFragment(new PayRecordFragment());
        addFragment(new PayHistoryFragment());
        addFragment(new PayProgressFragment());
    }

    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle("社保补缴");
        // This lambda repeats the rule in onBackPressed so the toolbar arrow and the hardware key
        // behave alike; change both together.
        getNavBar().addViewLeft(R.drawable.title_ic_back, v -> {
            if (getCurrentIndex() == 0) finish();
            else showPrevious();
        });
    }

    @Override
    public void onBackPressed() {
        // 第一页时关闭, 否则回到上一页
        if (getCurrentIndex() == 0) finish();
        else showPrevious();
    }
}
