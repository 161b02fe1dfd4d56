/*
 * Shows a list of cost rows as a dimmed, translucent, dialog-like screen. start() puts the NetForm
 * list into the Intent, and initData() reads it back and adds each entry as a form item.
 * setViews() then styles the window and wires the close view. Any click finishes the screen with a
 * fade.
 */
package kyxd.dsb.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.ad;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kyxd.dsb.R;
import kyxd.dsb.model.IntentKeys;
import kyxd.dsb.ui.activity.base.BaseFormActivity;

import lib.base.model.form.net.NetForm;
import lib.ys.ui.other.NavBar;
import lib.ys.util.LaunchUtil;
import lib.ys.util.WindowUtil;

public class CostDetailActivity extends BaseFormActivity {

    public static void start(Context context, ArrayList<NetForm> costs) {
        LaunchUtil.startActivity(context,
                new Intent(context, CostDetailActivity.class)
                        .putExtra(IntentKeys.DATA, costs));
    }

    private List<NetForm> costs;

    @Override
    public void initData() {
        super.initData();
        // Launching through start() is required: without the DATA extra, costs is null and the
        // loop below throws.
        costs = (List<NetForm>) getIntent().getSerializableExtra(IntentKeys.DATA);
        for (NetForm cost : costs) {
            addItem(cost);
        }
    }

    @ad
    @Override
    public int getContentViewId() {
        return R.layout.activity_cost_detail;
    }

    @Override
    public void initNavBar(NavBar bar) { }

    @Override
    public void setViews() {
        super.setViews();
        setNavBarVisible(false); setTransAnim(0); WindowUtil.setTranslucent(this);
        setTheme(R.style.dialog_dim_enable); WindowUtil.setDimAmount(getWindow(), 0.3f);
        setClickById(R.id.cost_detail_tv_close);
    }

    @Override
    public void afterInit() { }

    @Override
    public void onClick(View view) {
        finish();
    }

    /**
     * Swipe finishing is turned off for this overlay.
     */
    @Override
    public boolean enableSwipeFinish() {
        return false;
    }

    /**
     * Fades in while the screen below holds still; startOutAnim reverses this.
     */
    @Override
    protected void startInAnim() {
        applyAnim(R.anim.fade_in, R.anim.hold);
    }

    @Override
    protected void startOutAnim() {
        applyAnim(R.anim.hold, R.anim.fade_out);
    }
}
