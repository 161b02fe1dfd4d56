/*
 * Login screen offering two paths: mobile number with check code, and WeChat. Mobile login uses
 * request code 0 and leaves parsing and success handling to LoginBaseActivity. WeChat login first
 * fetches the user's platform info through UMeng, posts it as JSON with request code 3 and parses
 * the reply as a Profile. It then either finishes login or, when the profile carries a WeChat uid,
 * routes to the phone-binding screen. UMeng needs activity results forwarded to it, which
 * onActivityResult does.
 */
package kyxd.dsb.ui.activity.login;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import kyxd.dsb.R;
import kyxd.dsb.model.Profile;
import kyxd.dsb.network.ApiHolder;
import kyxd.dsb.network.ResponseParser;

import lib.network.model.NetworkResponse;
import lib.network.model.result.NetworkResult;
import lib.ys.LogMgr;
import lib.ys.ui.other.NavBar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录页
 */
public class LoginActivity extends LoginBaseActivity {
    @Nullable
    @Override
    public int getContentFooterViewId() {
        return R.layout.layout_login_wx;
    }

    @Override
    public void setupNavBar(NavBar nb) {
        setNavTitle("登录");//标题
        showBackIcon();
    }

    @Override
    public void bindViews() {
        super.bindViews();
        setOnClickListener(R.id.login_footer_tv);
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
                // getPlatformInfo starts WeChat authorization, and its outcome arrives through
                // this listener; only onComplete and onError act on it.
                final UMShareAPI share = UMShareAPI.get(this);
                share.getPlatformInfo(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share) {
                    }

                    @Override
                    public void onComplete(SHARE_MEDIA share, int actionKey, Map<String, String> info) {
                        // Each info entry becomes a JSON field; an entry that fails to be added is
                        // logged and skipped, and the request is still sent with the rest.
                        JSONObject json = new JSONObject();
                        for (Map.Entry<String, String> kv : info.entrySet())
                            try {
                                json.put(kv.getKey(), kv.getValue());
                            } catch (JSONException e) {
                                LogMgr.d(TAG, "onComplete", e);
                            }
                        // Code 3 marks the WeChat path, which onNetworkResponse and
                        // onNetworkSuccess check.
                        exeNetworkReq(3, ApiHolder.LoginApi.wxLogin(json.toString()).build());
                    }

                    @Override
                    public void onError(SHARE_MEDIA share, int actionKey, Throwable t) {
                        showToast(t.getMessage());
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share, int actionKey) {//取消
                    }
                });
                break;
            case R.id.login_footer_tv:
                // Returns before any request or progress dialog when the form fails checkInput.
                if (!checkInput()) return;
                showProgress(0);
                exeNetworkReq(0, ApiHolder.LoginApi.login(
                        getItem("mobile").getValue(),
                        getItem("check_code").getValue()).build());
                break;
        }
    }

    @Override
    public NetworkResult onNetworkResponse(int requestCode, NetworkResponse raw) throws Exception {
        if (requestCode == 3) return ResponseParser.parse(raw.getText(), Profile.class);
        return super.onNetworkResponse(requestCode, raw);//手机登录的处理
    }

    @Override
    public void onNetworkSuccess(int requestCode, NetworkResult raw) {
        if (requestCode == 3) {//微信登录
            // A failed WeChat reply goes to onNetworkError instead of the base success handler.
            if (!raw.isSucceed()) onNetworkError(requestCode, raw.getError());
            else {
                Profile p = (Profile) raw.getData();
                // An empty wxuid means login is complete; a non-empty one is passed to the binding
                // screen and this page closes.
                if (p.getString(Profile.ProfileKey.wxuid).isEmpty()) onLoginSuccess(p);
                else {
                    LoginWechatActivityRouter.create(p.getString(Profile.ProfileKey.wxuid)).route(this);
                    finish();
                }
            }
        } else super.onNetworkSuccess(requestCode, raw);//手机登录的处理
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        super.onActivityResult(reqCode, resCode, data);
        // Forwarded so UMeng can deliver the WeChat authorization result to its listener.
        UMShareAPI.get(this).onActivityResult(reqCode, resCode, data);
    }
}
