/*
 * Hosts the social-insurance payment flow as four fragments in the order they are added: payment
 * detail, record, history and progress. The toolbar back icon and the system back key follow the
 * same rule: at index 0 the screen closes, otherwise it steps back one page.
 */
package kyxd.dsb.ui.activity.home;

import kyxd.dsb.R;
import kyxd.dsb.ui.activity.base.NavFragmentActivity;
import kyxd.dsb.ui.frag.insurance.PayHistoryFragment;
import kyxd.dsb.ui.frag.insurance.PayProgressFragment;
import kyxd.dsb.ui.frag.insurance.PayRecordFragment;
import kyxd.dsb.ui.frag.insurance.pay.PayDetailFragment;

import lib.ys.ui.other.NavBar;

/**
 * 缴社保
 */
public class InsurancePayActivity extends NavFragmentActivity {
    @Override
    public void initData() {
        super.initData();
        // The order of these calls fixes the page sequence, so keep the detail fragment first if
        // the entry page is meant to be the one where back closes the screen.
        addFragment(new PayDetailFragment());
        addFragment(new PayRecordFragment());
        addFragment(new PayHistoryFragment());
        addFragment(new PayProgressFragment());
    }

    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle("缴社保详情");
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
