/*
 * Builds intents for LoginWechatActivity that carry the WeChat uid under the "wxUid" extra. It can
 * start the activity from any context, or for a result from an activity or support fragment, and
 * it reads the extra back into the activity's field. The key string must match between the writers
 * and inject.
 */
package kyxd.dsb.ui.activity.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public final class LoginWechatActivityRouter {
    private LoginWechatActivityRouter() {
    }

    /**
     * Uid held from create until route builds the intent.
     */
    private String wxUid;

    public static LoginWechatActivityRouter create(@NonNull String paramwxUid) {
        LoginWechatActivityRouter instance = new LoginWechatActivityRouter();
        instance.wxUid = paramwxUid;
        return instance;
    }

    public static Intent newIntent(@NonNull Context context, @NonNull String paramwxUid) {
        Intent intent = new Intent(context, LoginWechatActivity.class);
        if (paramwxUid != null) {
            intent.putExtra("wxUid", paramwxUid);
        }
        return intent;
    }

    public void route(@NonNull Context context) {
        Intent intent = new Intent(context, LoginWechatActivity.class);
        if (this.wxUid != null) {
            intent.putExtra("wxUid", this.wxUid);
        }

        // A non-Activity context has no task of its own, so FLAG_ACTIVITY_NEW_TASK is added to let
        // startActivity work from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public void route(Object objectHost, int requestCode) {
        // Any host other than an activity or support fragment throws before an intent is built.
        if (!(objectHost instanceof Activity) && !(objectHost instanceof Fragment)) {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        // a Fragment is not a Context, so use its Activity
        Context context = objectHost instanceof Activity
                ? (Context) objectHost
                : ((Fragment) objectHost).getActivity();
        Intent intent = new Intent(context, LoginWechatActivity.class);
        if (this.wxUid != null) {
            intent.putExtra("wxUid", this.wxUid);
        }

        // A fragment host starts the activity itself, so the result is delivered to that fragment.
        if (objectHost instanceof Activity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(LoginWechatActivity obj, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras at all the field keeps its value; with extras but no "wxUid" key it is
        // set to null.
        if (extras != null) {
            if (extras.containsKey("wxUid")) {
                obj.mWxUid = (String) extras.get("wxUid");
            } else {
                obj.mWxUid = null;
            }
        }
    }
}
