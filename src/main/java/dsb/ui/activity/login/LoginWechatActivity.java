/*
 * Binds a mobile number to a WEIXIN account after a WEIXIN login. The form's code and mobile are
 * sent as request id 0, together with the wxuid received through LoginWechatActivityRouter.
 * Parsing and success handling are left to BaseLoginActivity.
 */
package dsb.ui.activity.login;

import android.view.View;
import android.widget.TextView;

import dsb.R;
import dsb.net.LoginRequests;

import inject.annotation.router.Arg;
import inject.annotation.router.Route;

import lib.ys.ui.other.NavBar;

@Route
public class LoginWechatActivity extends BaseLoginActivity {
    /**
     * Filled by LoginWechatActivityRouter.inject from the wxUid extra, and null if the key was
     * absent.
     */
    @Arg
    String mWxUid;
    
    private TextView goButton;
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("绑定手机号");
        addBackIcon();
    }
    
    @Override
    public void findViews() {
        super.findViews();
        
        goButton = findView(R.id.login_footer_tv_go);
    }
    
    @Override
    public void setViews() {
        super.setViews();
        
        setOnClickListener(R.id.login_footer_tv_go);
        // Reuses the login footer and relabels its go button for binding.
        goButton.setText("绑定手机号");
    }
    
    @Override
    public View createFooterView() {
        return inflate(R.layout.layout_login_footer);
    }
    
    @Override
    public void onClick(View v) {
        if (!checkInput()) {
            return;
        }
        showLoading(0);
        exeNetworkReq(0, LoginRequests.bindMobile(getFormItem("check_code").getVal(), getFormItem("mobile").getVal(), mWxUid).build());
    }
    
}
