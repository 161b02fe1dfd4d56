/*
 * Lists orders fetched by a single LoginRequests.orders request, opening OPActivity for a detail
 * and PayActivity for payment, and reloads on one notify action.
 */
package dsb.ui.activity.order;

import android.content.Intent;

import dsb.net.LoginRequests;

import lib.base.ui.activity.order.OrdersBaseActivity;
import lib.ys.notify.model.NotifyData;

public class OrdersActivity extends OrdersBaseActivity {
    @Override
    protected Intent getDetailIntent() {
        return new Intent(this, OPActivity.class);
    }

    @Override
    protected Intent getPayIntent() {
        return new Intent(this, PayActivity.class);
    }

    @Override
    public int getLimit() {
        // The orders request below sends no offset or limit, and the limit reported here is the
        // largest int.
        return Integer.MAX_VALUE;
    }

    @Override
    public void getDataFromNet() {
        exeNetworkReq(LoginRequests.orders().build());
    }

    @Override
    public <T extends NotifyData> void onNotify(int action, T tag) {
        // Only action 3 triggers refresh(); other actions are ignored.
        if (action == 3) {
            refresh();
        }
    }
}
