/*
 * Settings screen with a cache-clearing item, an item that opens AboutActivity, and a logout
 * footer shown only while the profile is logged in. Clicking the footer clears the profile, hides
 * the footer, posts a notification and starts CommonService.
 */
package kyxd.dsb.ui.activity.me;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import kyxd.dsb.R;
import kyxd.dsb.model.Profile;
import kyxd.dsb.model.form.common.CommonForm;
import kyxd.dsb.service.CommonService;
import kyxd.dsb.ui.activity.base.BaseFormActivity;
import kyxd.dsb.util.CacheUtil;
import kyxd.dsb.util.TaskUtil;

import lib.ys.ui.other.NavBar;
import lib.ys.util.AppUtil;
import lib.ys.util.FileUtil;

public class SetupActivity extends BaseFormActivity {

    private TextView logoutView;

    @Override
    public void initNavBar(NavBar bar) {
        addBackIcon();
        setNavTitle("设置");
    }

    @Override
    protected void initForms() {
        addItem((CommonForm) createCommonForm(3).name("清除缓存"));
        addItem((CommonForm) createCommonForm(3).name("关于" + AppUtil.getAppName()).intent(new Intent(this, AboutActivity.class)));
    }

    @Override
    public View createFooterView() {
        return inflate(R.layout.layout_setup_footer);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        logoutView = (TextView) findView(R.id.setup_footer_tv_logout);
    }

    /**
     * Relies on bindViews having assigned logoutView. The footer's visibility is decided from
     * login state only here, and onClick hides it again after logout.
     */
    @Override
    public void initViews() {
        super.initViews();
        if (Profile.getInstance().isLogin())
            showView(logoutView);
        else
            goneView(logoutView);
        setOnClickListener(logoutView);
    }

    @Override
    protected void onClearCache(View view, int position) {
        showToast("清理缓存中");
        // The deletion and the second toast run in order inside the task given to
        // TaskUtil.execute, so "done" is shown only after delFolder returns.
        TaskUtil.execute(() -> {
            FileUtil.delFolder(CacheUtil.getCacheDir());
            showToast("清理完毕");
        });
    }

    /**
     * Handles clicks on logoutView, registered in initViews. The profile is cleared before the
     * notification is posted and the service started.
     */
    @Override
    public void onClick(View v) {
        Profile.getInstance().clear();
        goneView(logoutView);
        showToast("已退出登录");
        postNotify(2);
        startService(new Intent(this, CommonService.class).putExtra("serv_intent", 0));
    }
}
