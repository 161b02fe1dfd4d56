/*
 * Main screen with a pager of four fragments (home, messages, projects, me) switched by a row of
 * tab views, plus a chat button that opens chat instead of a page. Tab clicks move the pager
 * without animation, and each page change moves the highlight, so selectedTab follows the current
 * page. The messages tab and chat need a logged-in profile; otherwise the login screen opens.
 * setViews also sends an app update check, whose parsed result shows a dialog that cannot be
 * cancelled, and starts the GPS service. A static flag records whether a main screen has started
 * and not yet been destroyed.
 */
package dsb.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.support.annotation.af;
import android.support.v4.view.ViewPager;
import android.view.View;

import dsb.R;
import dsb.aspect.CheckLogin;
import dsb.model.AppUpdate;
import dsb.model.Profile;
import dsb.network.ConfigHolder;
import dsb.network.ResponseParser;
import dsb.service.GpsService;
import dsb.ui.activity.login.LoginActivity;
import dsb.ui.frag.HomeFragment;
import dsb.ui.frag.MeFragment;
import dsb.ui.frag.MsgFragment;
import dsb.ui.frag.ProjectFragment;

import java.util.Arrays;
import java.util.List;

import lib.base.ui.activity.pager.BaseVPActivity;
import lib.chat.ChatLauncher;
import lib.network.model.NetworkError;
import lib.network.model.NetworkResponse;
import lib.network.model.result.ParsedResult;
import lib.ys.stat.StatUtil;
import lib.ys.update.UpdateManager;
import lib.ys.util.LaunchUtil;

import vaop.annotation.NeedPermission;

public class MainActivity extends BaseVPActivity {

    /**
     * Page positions; their order matches the fragments added in initData and the tab list built
     * in setViews.
     */
    private interface TabIndex {
        int TAB_HOME = 0;
        int TAB_MSG = 1;
        int TAB_PROJECT = 2;
        int TAB_ME = 3;
    }

    private List<View> tabViews;
    private View selectedTab;
    private final static boolean debugMode = false;
    /**
     * Static, so it is shared by every instance; it is set in onStart and cleared in onDestroy,
     * not tied to onResume or onPause.
     */
    private static boolean resumed;

    @Override
    public void initData() {
        add(new HomeFragment());
        add(new MsgFragment());
        add(new ProjectFragment());
        add(new MeFragment());
    }

    @Override
    public void setViews() {
        super.setViews();
        // The list order must match the fragment order from initData, because onPageSelected
        // indexes this list by page position.
        tabViews = Arrays.asList(findView(R.id.main_tv_tab_home), findView(R.id.main_tv_tab_msg), findView(R.id.main_tv_tab_project), findView(R.id.main_tv_tab_me));
        for (View tab : tabViews) {
            setOnClickListener(tab);
            // Home starts highlighted to match the pager's initial page 0.
            if (tab.getId() == R.id.main_tv_tab_home) {
                tab.setSelected(true);
                selectedTab = tab;
            }
        }
        setOnClickListenerById(R.id.main_tv_tab_chat);
        setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedTab.setSelected(false);
                selectedTab = tabViews.get(position);
                selectedTab.setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A limit equal to the page count (4) keeps every fragment alive across tab switches;
        // swiping is turned off, so only tab clicks change pages.
        setOffscreenPageLimit(getCount());
        setScrollable(false);
        exeNetworkReq(ConfigHolder.inst().checkAppUpdate());
        startGpsWithPermission();
    }

    @NeedPermission(value = Manifest.permission.ACCESS_COARSE_LOCATION)
    private void startGpsWithPermission() {
        startService(GpsService.class);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.main_tv_tab_home:
                // Passing false switches pages without a smooth scroll.
                setCurrentItem(0, false);
                break;
            case R.id.main_tv_tab_msg:
                switchToMsg();
                break;
            case R.id.main_tv_tab_project:
                setCurrentItem(2, false);
                break;
            case R.id.main_tv_tab_chat:
                switchToChat();
                break;
            case R.id.main_tv_tab_me:
                setCurrentItem(3, false);
                break;
        }
    }

    @CheckLogin
    private void switchToMsg() {
        if (Profile.inst().isLogin()) {
            setCurrentItem(1, false);
            StatUtil.onEvent(this, "tab_news");
        } else {
            LaunchUtil.startActivity(LoginActivity.class);
        }
    }

    @CheckLogin
    private void switchToChat() {
        if (Profile.inst().isLogin()) {
            ChatLauncher.launch(this);
        } else {
            LaunchUtil.startActivity(LoginActivity.class);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only shows a hint toast; the activity closes only when
        // isSecondBackPressed reports a second press.
        if (!isSecondBackPressed()) {
            showToast("再按一次退出");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        resumed = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        resumed = false;
    }

    public static boolean isResumed() {
        return resumed;
    }

    @Override
    public ParsedResult onNetworkResponse(int id, NetworkResponse result) throws Exception {
        // Every response is parsed as an AppUpdate whatever its id, since the update check is the
        // only request this screen sends.
        return ResponseParser.parse(result.getText(), AppUpdate.class);
    }

    @Override
    public void onNetworkSuccess(int id, ParsedResult data) {
        // A succeeded result means an update is offered; with no cancel option the user can only
        // accept, which starts the update and finishes this screen.
        if (data.isSucceed()) {
            AppUpdate appUpdate = (AppUpdate) data.getData();
            new AlertDialog.Builder(this).setCancelable(false).setTitle(appUpdate.getString(AppUpdate.Key.title)).setMessage(appUpdate.getString(AppUpdate.Key.update_notes)).setPositiveButton("立即更新", (dialog, which) -> {
                UpdateManager.inst().update();
                finish();
            }).create().show();
        }
    }

    @Override
    public void onNetworkError(int id, NetworkError error) {

    }

    @af
    @Override
    public int getContentViewId() {
        return R.layout.activity_main;
    }
}
