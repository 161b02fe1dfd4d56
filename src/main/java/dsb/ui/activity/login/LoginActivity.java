/*
 * Logs the user in either with a mobile number and verification code or through a WEIXIN
 * authorization via UMShareAPI, and both paths end in a server request handled by id. Id 0 is the
 * phone login, 4 requests a code and 3 sends the WEIXIN profile data. Ids 3 and 4 are parsed and
 * handled here; all others go to BaseLoginActivity. A WEIXIN login whose profile carries a wxuid
 * goes to LoginWechatActivity to bind a phone. Otherwise the login completes and the phone number
 * is registered with AccountHelper.
 */
package dsb.ui.activity.login;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import dsb.R;
import dsb.model.Profile;
import dsb.net.LoginRequests;
import dsb.net.ResponseParser;

import java.util.Map;

import lib.account.AccountHelper;
import lib.network.model.NetworkResponse;
import lib.network.model.result.IResult;
import lib.ys.YSLog;
import lib.ys.ui.other.NavBar;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseLoginActivity {
    
    
    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("登录");
        addBackIcon();
    }
    
    @Override
    public void setViews() {
        super.setViews();
        
        setOnClickListener(R.id.login_footer_tv_go);
        setOnClickListener(R.id.login_footer_tv_call);
        setOnClickListener(R.id.login_wx_layout_btn);
    }
    
    @Override
    public View createFooterView() {
        return inflate(R.layout.layout_login_footer);
    }
    
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.login_wx_layout_btn:
            // The share SDK fetches the user's WEIXIN profile, and its outcome comes back through
            // onActivityResult, which is why that method forwards to UMShareAPI.
            UMShareAPI.get(this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {
                }
                
                @Override
                public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                    // Every returned key/value pair is copied into one JSON object. A pair that
                    // JSONObject rejects is logged and skipped, and the rest are still sent.
                    JSONObject json = new JSONObject();
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        try {
                            json.put(entry.getKey(), entry.getValue());
                        } catch (JSONException e) {
                            YSLog.d(TAG, "onComplete", e);
                        }
                    }
                    // Request id 3 ties the reply to the entity parser and to the matching branch
                    // in onNetworkSuccess.
                    exeNetworkReq(3, LoginRequests.wxLogin(json.toString()).build());
                }
    
                @Override
                public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    showToast(t.getMessage());
                }
    
                @Override
                public void onCancel(SHARE_MEDIA platform, int action) {
                }
            });
            break;
        case R.id.login_footer_tv_go:
            // Both form items must pass before the login request, and the loading indicator is
            // shown only after validation.
            if (!checkInput()) {
                return;
            }
            showLoading(0);
                exeNetworkReq(0, LoginRequests.login(getFormItem("mobile").getVal(), getFormItem("check_code").getVal()).build());
            break;
        case R.id.login_footer_tv_call:
            // Requesting a code needs only a valid mobile number, not the code field.
            if (!getFormItem("mobile").check()) {
                return;
            }
            showLoading(0);
                // Sent as id 4 with type 2; its success branch starts the resend countdown.
                exeNetworkReq(4, LoginRequests.captcha(getFormItem("mobile").getVal(), 2).build());
            break;
        default:
            break;
        }
    }
    
    @Override
    public IResult onNetworkResponse(int id, NetworkResponse resp) throws Exception {
        switch (id) {
        case 3:
            return ResponseParser.entity(resp.getText(), Profile.class);
        case 4:
            return ResponseParser.captcha(resp.getText());
        default:
            return super.onNetworkResponse(id, resp);
        }
    }
    
    @Override
    public void onNetworkSuccess(int id, IResult resp) {
        switch (id) {
        case 3:
            if (resp.isSucceed()) {
                Profile profile = (Profile) resp.getData();
                // A non-empty wxuid sends the user to the bind-phone screen with that id and
                // closes this one; an empty one finishes the login directly.
                if (!profile.getString(Profile.ProfileField.wxuid).isEmpty()) {
                    LoginWechatActivityRouter.create(profile.getString(Profile.ProfileField.wxuid)).route(this);
                    finish();
                } else {
                    onLoginSuccess(profile);
                }
            } else {
                // A reply that parsed but reports failure goes through onNetworkError with its
                // error.
                onNetworkError(id, resp.getError());
            }
            break;
        case 4:
            if (resp.isSucceed()) {
                setCountDown(true);
                showToast("验证码已发送请注意接听电话!");
            } else {
                onNetworkError(id, resp.getError());
            }
            break;
        default:
            super.onNetworkSuccess(id, resp);
            break;
        }
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        
        // Forwarding lets UMShareAPI deliver the authorization outcome to the listener set up in
        // onClick.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    
    @Override
    protected void onLoginSuccess(Profile profile) {
        super.onLoginSuccess(profile);
        
        String phone = profile.getString(Profile.ProfileField.mobile);
        // The mobile number is passed as both arguments.
        AccountHelper.onLogin(this, phone, phone);
    }
    
    @Nullable
    @Override
    public int getContentFooterViewId() {
        return R.layout.layout_login_wx;
    }
}
