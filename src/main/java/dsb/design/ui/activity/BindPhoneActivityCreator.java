/*
 * Launches BindPhoneActivity with an optional wxUid string and restores that value on the
 * receiving side. A caller builds an instance through create, then calls one of the start methods.
 * newIntent returns the same intent without starting it. On the other end, inject copies the
 * "wxUid" extra back onto the activity through its setter, so the key written here and the key
 * read there must stay the same.
 */
package dsb.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class BindPhoneActivityCreator {
  private String wxUid;

  private BindPhoneActivityCreator() {
  }

  public static BindPhoneActivityCreator create(@androidx.annotation.Nullable String wxUid) {
    BindPhoneActivityCreator bindPhoneActivityCreator = new BindPhoneActivityCreator();
    bindPhoneActivityCreator.wxUid = wxUid;
    return bindPhoneActivityCreator;
  }

  public static void inject(BindPhoneActivity target, Intent intent) {
    Bundle extras = intent.getExtras();
    // With no extras, or no "wxUid" key, the target keeps whatever wxUid it already had.
    if (extras == null) return;
    if (extras.containsKey("wxUid")) {
      target.setWxUid((String) extras.get("wxUid"));
    }
  }

  public static Intent newIntent(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable String wxUid) {
    Intent intent = new Intent(context, BindPhoneActivity.class);
    if (wxUid != null) {
      intent.putExtra("wxUid", wxUid);
    }
    return intent;
  }

  public void start(@androidx.annotation.Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, BindPhoneActivity.class);
    if (wxUid != null) {
      intent.putExtra("wxUid", wxUid);
    }
    // A non-Activity context, such as an application context, has no task to start into, so
    // NEW_TASK is added. An Activity starts the screen in its own task.
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  public void start(Object objectHost, int requestCode) {
    Context context;
    if (objectHost instanceof Activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, BindPhoneActivity.class);
    if (wxUid != null) {
      intent.putExtra("wxUid", wxUid);
    }
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
      return;
    }
    if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
