/*
 * Builds the about screen: a header with the app icon and a name-and-version line, above one form
 * item that opens a web page in the web view activity. The nav bar gets a back icon and a title.
 */
package dsb.ui.activity.me;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dsb.R;
import dsb.ui.activity.IntentWebViewActivityRouter;
import dsb.ui.activity.base.ToolbarActivity;

import lib.ys.ui.other.NavBar;
import lib.ys.util.PackageUtil;

public class AboutActivity extends ToolbarActivity {

    private TextView versionText;
    private ImageView logoView;
    @Override
    public void initNavBar(NavBar bar) {
        addBackIcon();
        setNavTitle("关于");
    }

    @Override
    protected void initFormItems() {
        addItem(createItem(3).text("服务协议").intent(IntentWebViewActivityRouter.newIntent(this, "http://img.app.example/htmls/service.html", null)));
    }

    @Override
    public void findViews() {
        super.findViews();
        versionText = findView(R.id.about_header_tv_version);
        logoView = findView(R.id.about_header_iv_logo);
    }

    @Override
    public void setViews() {
        super.setViews();
        // Name, the letter v and the version are joined with no spaces, so name Demo and version
        // 1.0 show as Demov1.0.
        versionText.setText(PackageUtil.getAppName() + "v" + PackageUtil.getVersionName());
        logoView.setImageDrawable(PackageUtil.getAppIcon());
    }

    @Override
    public View createHeaderView() {
        return inflate(R.layout.layout_about_header);
    }
}
