/*
 * Hosts a PayFragment in a linear decor layout with no footer, handing it the order id taken from
 * the launching intent's ORDER_ID extra.
 */
package dsb.ui.activity.order;

import android.support.v4.app.Fragment;
import android.view.View;

import dsb.model.ExtraKeys;
import dsb.ui.activity.base.DecorActivity;
import dsb.ui.frag.order.PayFragment;

import lib.ys.ui.decor.DecorViewEx;
import lib.ys.ui.other.NavBar;

public class PayActivity extends DecorActivity {
    @Override
    protected DecorViewEx.LayoutType getLayoutType() {
        return DecorViewEx.LayoutType.linear;
    }

    @Override
    public View createFooterView() {
        return null;
    }

    @Override
    public void initData() {
        super.initData();
        // This is null when the extra is missing, and it is passed to the fragment as is.
        String orderId = getIntent().getStringExtra(ExtraKeys.ORDER_ID);
        PayFragment payFragment = new PayFragment();
        payFragment.setOrderId(orderId);
        // The cast picks the support-library Fragment type that addFragment takes.
        addFragment((Fragment) payFragment);
    }

    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("确认支付");
        showBackIcon();
    }
}
