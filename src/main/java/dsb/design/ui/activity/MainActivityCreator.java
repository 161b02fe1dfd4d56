/*
 * Starts MainActivity with an optional pushMessage string and hands that string back to the
 * activity once it is running. The sender side (create plus start, or newIntent) writes the extra
 * only when the value is non-null. The receiver side, inject, reads it from the activity's intent
 * and passes it to setPushMessage.
 */
package dsb.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class MainActivityCreator {
  private String pushMessage;

  private MainActivityCreator() {
  }

  public static MainActivityCreator create(@androidx.annotation.Nullable String pushMessage) {
    MainActivityCreator mainActivityCreator = new MainActivityCreator();
    mainActivityCreator.pushMessage = pushMessage;
    return mainActivityCreator;
  }

  public static void inject(MainActivity target, Intent intent) {
    Bundle extras = intent.getExtras();
    // A null pushMessage at send time means no extra is written, so inject then leaves the
    // activity's field unchanged rather than setting it to null.
    if (extras == null) return;
    if (extras.containsKey("pushMessage")) {
      target.setPushMessage((String) extras.get("pushMessage"));
    }
  }

  public static Intent newIntent(@androidx.annotation.NonNull Context context, @androidx.annotation.Nullable String pushMessage) {
    Intent intent = new Intent(context, MainActivity.class);
    if (pushMessage != null) {
      intent.putExtra("pushMessage", pushMessage);
    }
    return intent;
  }

  public void start(@androidx.annotation.Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, MainActivity.class);
    if (pushMessage != null) {
      intent.putExtra("pushMessage", pushMessage);
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * The host supplies the context for the intent and also receives the result. An Activity gets
   * onActivityResult with requestCode itself, and a Fragment gets the result routed to the
   * fragment. Any other object throws IllegalStateException before an intent is built.
   */
  public void start(Object objectHost, int requestCode) {
    Context context;
    if (objectHost instanceof Activity) {
      context = (Context) objectHost;
    } else if (objectHost instanceof Fragment) {
      context = ((Fragment) objectHost).getContext();
    } else {
      throw new IllegalStateException("objectHost must be one of activity or fragment");
    }
    Intent intent = new Intent(context, MainActivity.class);
    if (pushMessage != null) {
      intent.putExtra("pushMessage", pushMessage);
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
