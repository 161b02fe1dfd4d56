/*
 * Hosts the four main tabs as fragments in a pager that cannot be swiped, and keeps the
 * highlighted tab view in step with the shown page. Tab clicks call setCurrentItem, the pager's
 * page listener then moves the selection, so both paths share selectedTabView. On setup it starts
 * GpsService once coarse location permission is held, and requests the config API, whose AppUpdate
 * result becomes a dialog that cannot be cancelled. A static flag records whether an instance has
 * started and not yet been destroyed.
 */
package kyxd.dsb.ui.activity;

import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.Arrays;
import java.util.List;

import kyxd.dsb.R;
import kyxd.dsb.model.AppUpdate;
import kyxd.dsb.model.AppUpdate.AppUpdateKey;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;
import kyxd.dsb.service.GpsService;
import kyxd.dsb.ui.frag.HomeFrag;
import kyxd.dsb.ui.frag.MeFrag;
import kyxd.dsb.ui.frag.ProjectFrag;
import kyxd.dsb.ui.frag.TalkFrag;

import lib.base.ui.activity.base.BaseVpActivity;
import lib.network.model.NetworkResponse;
import lib.network.model.result.Result;
import lib.ys.app.AppHelper;
import lib.ys.ui.other.NavBar;

public class MainActivity extends BaseVpActivity
{
    /**
     * Page indices; they must follow the order in which initData adds the fragments and the order
     * of tabViews.
     */
    private interface TabIndex
    {
        int TAB_HOME = 0;
        int TAB_TALK = 1;
        int TAB_PROJECT = 2;
        int TAB_ME = 3;
    }


    private static final boolean DEBUG = false;

    private List<View> tabViews;
    /**
     * The one tab view marked selected; onPageSelected clears it before marking the next.
     */
    private View selectedTabView;

    /**
     * Static, so it is shared by all instances; set in onStart and cleared only in onDestroy, so
     * it stays true while the activity is stopped but alive.
     */
    private static boolean visible;


    @Override
    @NonNull
    public int getContentViewId()
    {
        return R.layout.activity_main;
    }

    @Override
    public void initData()
    {
        // Add order fixes page positions: home 0, talk 1, project 2, me 3.
        add(new HomeFrag());
        add(new TalkFrag());
        add(new ProjectFrag());
        add(new MeFrag());

        // If checkPermission returns true the service starts here; otherwise it starts from
        // onPermissionResult.
        if (checkPermission(0, new String[]{"android.permission.ACCESS_COARSE_LOCATION"}))
        {
            startService(GpsService.class);
        }
    }

    @Override
    public void initNavBar(NavBar navBar) {}   // Empty.

    @Override
    public void setViews()
    {
        super.setViews();

        // Order must match TabIndex, since onPageSelected maps a page position straight to
        // tabViews.get(position).
        tabViews = Arrays.asList(
                findView(R.id.main_tv_tab_home),
                findView(R.id.main_tv_tab_talk),
                findView(R.id.main_tv_tab_project),
                findView(R.id.main_tv_tab_me)
        );

        for (View view : tabViews)
        {
            setOnClickListener(view);
            // Home starts selected because page 0 is shown first.
            if (view.getId() == R.id.main_tv_tab_home)
            {
                view.setSelected(true);
                selectedTabView = view;
            }
        }

        setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position)
            {
                selectedTabView.setSelected(false);
                selectedTabView = tabViews.get(position);
                selectedTabView.setSelected(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // A limit equal to the page count (4) keeps every tab fragment alive when switching.
        setOffscreenPageLimit(getCount());
        // Pages change only through the tab views.
        setScrollable(false);
        // The response is parsed in onNetworkResponse, then handled in onNetworkSuccess.
        exeNetworkReq(ApiHolder.ConfigApi.instance().url());
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.main_tv_tab_home:
                // Only switches the page; the page change listener moves the highlight.
                setCurrentItem(TabIndex.TAB_HOME, false);
                break;
            case R.id.main_tv_tab_talk:
                setCurrentItem(TabIndex.TAB_TALK, false);
                break;
            case R.id.main_tv_tab_project:
                setCurrentItem(TabIndex.TAB_PROJECT, false);
                break;
            case R.id.main_tv_tab_me:
                setCurrentItem(TabIndex.TAB_ME, false);
                break;
        }
    }

    @Override
    public void onBackPressed()
    {
        // The toast asks the user to press back again to exit.
        if (!canExit())
        {
            showToast("再按一次退出");
        }
        else
        {
            super.onBackPressed();
        }
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        visible = true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        visible = false;
    }

    public static boolean isActivityVisible()
    {
        return visible;
    }



    @Override
    public void onPermissionResult(int requestCode, int state)
    {
        // State 0 starts the service, the same as when the permission was already held in
        // initData.
        if (state == 0)
        {
            startService(GpsService.class);
        }
    }

    @Override
    public Result onNetworkResponse(int requestCode, NetworkResponse response) throws Exception
    {
        // Runs before onNetworkSuccess and turns the response text into a Result holding an
        // AppUpdate.
        return ResponseParser.parse(response.getText(), AppUpdate.class);
    }

    @Override
    public void onNetworkSuccess(int requestCode, Result response)
    {
        // The dialog is not cancelable and has one button, which starts the update and finishes
        // this activity.
        if (response.isSucceed())
        {
            AppUpdate update = (AppUpdate) response.getData();
            AlertDialog updateDialog = new AlertDialog.Builder(this)
                    .setCancelable(false)
                    .setTitle(update.getString(AppUpdateKey.title))
                    .setMessage(update.getString(AppUpdateKey.update_notes))
                    .setPositiveButton("立即更新", (dialog, which) ->
                    {
                        AppHelper.instance().startUpdate();
                        finish();
                    })
                    .create();
            updateDialog.show();
        }
    }
}
