/*
 * Shows a login form with a mobile field and a captcha field, and signs the user in over the
 * network. A footer click validates both fields and sends request 0 with their values. requestData
 * parses the response for each action. onRequestResult then stores the returned profile and closes
 * the screen, or passes the server error to onRequestError. A successful action 1 result starts
 * the captcha form's view through sendCaptcha.
 */
package kyxd.dsb.ui.activity;

import android.view.View;

import kyxd.dsb.R;
import kyxd.dsb.model.Profile;
import kyxd.dsb.model.form.net.Form8_Captcha;
import kyxd.dsb.model.form.net.NetForm;
import kyxd.dsb.network.JsonParser;
import kyxd.dsb.network.NetFactory;
import kyxd.dsb.ui.activity.base.BaseFormActivity;

import lib.account.AccountStore;
import lib.base.model.form.BaseForm;
import lib.base.network.model.result.Result;
import lib.network.model.NetworkResponse;
import lib.network.model.error.NetError;
import lib.ys.form.FormEx;
import lib.ys.model.EnumModel;
import lib.ys.ui.other.NavBar;

public class LoginActivity extends BaseFormActivity {

    @Override
    public void initNavBar(NavBar bar) {
        setNavTitle("登录");
        addBackIcon();
    }

    @Override
    protected void initForms() {
        // The related tags "mobile" and "check_code" are the keys getRelatedForm uses later, both
        // to read the values and to reach the captcha form. Renaming either tag breaks onClick and
        // onRequestResult.
        addItem((NetForm) createNetForm(7).name("手机号").hint("请输入有效手机号").related((Object) "mobile"));
        addItem((NetForm) createNetForm(8).name("验证码").hint("请输入验证码").related((Object) "check_code"));
    }

    @Override
    public void initViews() {
        super.initViews();
        setOnClickListener(R.id.login_footer_tv);
    }

    @Override
    public View createFooterView() {
        return inflate(R.layout.layout_login_footer);
    }

    @Override
    public void onClick(View v) {
        if (checkForms()) {
            showLoading(0);
            executeRequest(0, NetFactory.login(((BaseForm) getRelatedForm("mobile")).getString(FormEx.Attr.val), ((BaseForm) getRelatedForm("check_code")).getString(FormEx.Attr.val)));
        }
    }

    @Override
    public Object requestData(int action, NetworkResponse params) throws Exception {
        // Action 1 is parsed as a plain Result. Action 0 is parsed against Profile and read back
        // in onRequestResult as a Result whose data holds the profile. Any other action gives
        // null.
        return action == 1 ? JsonParser.parseResult(params.getText()) : action == 0 ? JsonParser.parseObject(params.getText(), Profile.class) : null;
    }

    @Override
    public void onRequestResult(int action, Object result) {
        if (action == 1) {
            Result m = (Result) result;
            if (m.isSuccess()) {
                ((Form8_Captcha) getRelatedForm("check_code")).sendCaptcha();
                dismissLoading();
            } else {
                onRequestError(action, new NetError(m.getError()));
            }
        } else {
            Result m = (Result) result;
            if (m.isSuccess()) {
                // The profile must be updated first, because the account saved in AccountStore is
                // the mobile read from the freshly updated profile.
                Profile.getInstance().update((EnumModel) m.getData());
                AccountStore.getInstance().setAccount(Profile.getInstance().getString(Profile.Attr.mobile));
                dismissLoading();
                finish();
                postNotify(1);
            } else {
                onRequestError(action, new NetError(m.getError()));
            }
        }
    }
}
