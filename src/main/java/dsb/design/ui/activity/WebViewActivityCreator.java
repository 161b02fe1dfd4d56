/*
 * Opens WebViewActivity with an optional url and title, using a fluent builder instead of
 * constructor arguments. A caller chains create(), then url(...) and title(...) in any order, then
 * one of the start methods. newIntent does the same in one static call. inject reads the "url" and
 * "title" extras back into the activity through its setters, each one independently, so either may
 * be missing.
 */
package dsb.design.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class WebViewActivityCreator {
  private String title;

  private String url;

  private WebViewActivityCreator() {
  }

  /**
   * Both fields start null, so calling start without url or title sends an intent with no extras.
   */
  public static WebViewActivityCreator create() {
    WebViewActivityCreator webViewActivityCreator = new WebViewActivityCreator();
    return webViewActivityCreator;
  }

  public static void inject(WebViewActivity target, Intent intent) {
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("url")) {
      target.setUrl((String) extras.get("url"));
    }
    if (extras.containsKey("title")) {
      target.setTitle((String) extras.get("title"));
    }
  }

  public static Intent newIntent(@androidx.annotation.NonNull Context context,
      @androidx.annotation.Nullable String url, @androidx.annotation.Nullable String title) {
    Intent intent = new Intent(context, WebViewActivity.class);
    if (url != null) {
      intent.putExtra("url", url);
    }
    if (title != null) {
      intent.putExtra("title", title);
    }
    return intent;
  }

  public void start(@androidx.annotation.Nullable Context context) {
    if (context == null) return;
    Intent intent = new Intent(context, WebViewActivity.class);
    if (url != null) {
      intent.putExtra("url", url);
    }
    if (title != null) {
      intent.putExtra("title", title);
    }
    if (!(context instanceof Activity)) {
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    context.startActivity(intent);
  }

  /**
   * Returns this so calls can be chained. A later call overwrites an earlier value, and passing
   * null leaves the extra out of the next start.
   */
  public WebViewActivityCreator title(String title) {
    this.title = title;
    return this;
  }

  public WebViewActivityCreator url(String url) {
    this.url = url;
    return this;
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
    // url and title are added separately. For example, with url set and title null, the intent
    // carries only the "url" extra.
    Intent intent = new Intent(context, WebViewActivity.class);
    if (url != null) {
      intent.putExtra("url", url);
    }
    if (title != null) {
      intent.putExtra("title", title);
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
