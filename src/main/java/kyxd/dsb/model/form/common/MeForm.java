/*
 * Menu row that shows an icon and, on click, either launches the form's stored intent or runs a
 * stored share action. The option field serves both paths. When an intent is present, a true
 * option swaps the intent for the login screen if no user is logged in. When there is no intent,
 * option holds the action to run.
 */
package kyxd.dsb.model.form.common;

import android.content.Intent;
import android.support.annotation.z;
import android.view.View;

import kyxd.dsb.R;
import kyxd.dsb.model.Profile;
import kyxd.dsb.ui.activity.LoginActivity;

import lib.base.adapter.holder.FormViewHolder;
import lib.base.model.form.BaseForm;
import lib.um.share.ShareManager;
import lib.ys.adapter.holder.ViewHolderEx;
import lib.ys.form.FormEx;
import lib.ys.launch.Launcher;

public class MeForm extends BaseForm {
    @Override
    protected void bindHolder(ViewHolderEx h) {
        // Reused holders are rebound through bindView, so the icon follows the current form data
        // rather than the holder's previous one.
        bindView((FormViewHolder) h);
    }

    @z
    @Override
    public int getFormType() {
        return 0;
    }

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public int getContentViewResId() {
        return R.layout.form_common_me;
    }

    @Override
    protected void bindView(FormViewHolder holder) {
        super.bindView(holder);
        // icon设置
        int i = getInt(FormEx.FormField.drawable);
        holder.getIv().setImageResource(i);
    }

    @Override
    public boolean onItemClick(Object form, View v) {
        boolean consume;

        Intent intent = (Intent) getObject(FormEx.FormField.intent);
        if (intent != null) {
            // option为true时, 未登录则跳转到登录页
            if (getBoolean(FormEx.FormField.option)) {
                intent = getIntentOrLogin(intent);
            }
            Launcher.instance().intent(intent).notFoundMsg("没找到").launch();

            consume = true;
        } else {
            // Without an intent, option is read as an object. Any non-null value consumes the
            // click, but only a ShareManager.Action is actually run.
            Object o = getObject(FormEx.FormField.option);
            if (o != null) {
                if (o instanceof ShareManager.Action) {
                    ((ShareManager.Action) o).run();
                }

                consume = true;
            } else {
                consume = false;
            }
        }

        return consume;
    }

    private Intent getIntentOrLogin(Intent i) {
        // Example: when logged out, any intent becomes an intent for LoginActivity. When logged
        // in, the given intent is returned unchanged.
        return !Profile.inst().isLogin() ? new Intent(getContext(), LoginActivity.class) : i;
    }
}
