/*
 * Loads one order by sending LoginRequests.orderDetail for the id that getOrderId() returns.
 */
package dsb.ui.activity.order;

import dsb.net.LoginRequests;

import lib.base.ui.activity.order.OrderBaseActivity;

public class OPActivity extends OrderBaseActivity {
    @Override
    public void getDataFromNet() {
        exeNetworkReq(LoginRequests.orderDetail(getOrderId()).build());
    }
}
