/*
 * Phone-binding screen reached after WeChat login. It reuses the login form and relabels the
 * footer button. On tap, it submits the check code, the mobile number and the injected WeChat uid
 * with request code 0.
 */
package kyxd.dsb.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import kyxd.dsb.R;
import kyxd.dsb.network.ApiHolder;

import lib.ys.ui.other.NavBar;

/**
 * 绑定手机号
 */
@Route
public class LoginWechatActivity extends LoginBaseActivity {
    private TextView footerText;
    /**
     * Set by LoginWechatActivityRouter.inject from the "wxUid" extra, and set to null when the
     * extras lack that key.
     */
    @Arg
    String mWxUid;

    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle("绑定手机号");//标题
        showBackIcon();
    }

    @Override
    public void findViews() {
        super.findViews();
        footerText = (TextView) findView(R.id.login_footer_tv);
    }

    @Override
    public void bindViews() {
        super.bindViews();
        setOnClickListener(R.id.login_footer_tv);
        footerText.setText("绑定手机号");
    }

    @Override
    public View createFooterView() {
        return inflate(R.layout.layout_login_footer);
    }

    @Override
    public void onClick(View v) {
        // The bind call takes the check code before the mobile number, the reverse of the login
        // call.
        if (!checkInput()) return;
        showProgress(0);
        exeNetworkReq(0, ApiHolder.LoginApi.bind(
                getItem("check_code").getValue(),
                getItem("mobile").getValue(),
                mWxUid).build()
        );
    }
}
