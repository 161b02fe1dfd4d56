/*
 * Builds and sends the intent that opens SplashActivity with an optional pushMessage, and unpacks
 * it on arrival. Each start call rebuilds the intent from the pushMessage stored by create, so one
 * instance can be started more than once. inject is the matching reader and is given the intent
 * the activity was started with.
 */
package dsb.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class SplashActivityCreator {
  private String pushMessage;

  private SplashActivityCreator() {
  }

  public static SplashActivityCreator create(@androidx.annotation.Nullable String pushMessage) {
    SplashActivityCreator splashActivityCreator = new SplashActivityCreator();
    splashActivityCreator.pushMessage = pushMessage;
    return splashActivityCreator;
  }

  public static void inject(SplashActivity target, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    // containsKey is checked rather than testing for null, because the sender leaves the key out
    // entirely when the value is null.
    if (extras.containsKey("pushMessage")) {
      target.setPushMessage((String) extras.get("pushMessage"));
    }
  }

  public static Intent newIntent(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable String pushMessage) {
    Intent intent = new Intent(context, SplashActivity.class);
    if (pushMessage != null) {
      intent.putExtra("pushMessage", pushMessage);
    }
    return intent;
  }

  public void start(@androidx.annotation.Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, SplashActivity.class);
    if (pushMessage != null) {
      intent.putExtra("pushMessage", pushMessage);
    }
    // For example, starting from a Service or the application context adds FLAG_ACTIVITY_NEW_TASK,
    // while starting from an Activity adds no flag.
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
    Intent intent = new Intent(context, SplashActivity.class);
    if (pushMessage != null) {
      intent.putExtra("pushMessage", pushMessage);
    }
    // The Activity branch returns early, so the Fragment check below only runs for fragments.
    if (objectHost instanceof Activity) {
      ((Activity) objectHost).startActivityForResult(intent, requestCode);
      return;
    }
    if (objectHost instanceof Fragment) {
      ((Fragment) objectHost).startActivityForResult(intent, requestCode);
    }
  }
}
