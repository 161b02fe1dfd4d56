/*
 * Builds intents that open IntentWebViewActivity with optional "url" and "title" extras, and
 * copies those extras back into the activity's mUrl and mTitle fields. A caller either chains
 * create, optionally title, and then one of the route methods, or calls the static newIntent to
 * get an intent without starting it. The keys written by the builders must match the keys read in
 * inject; a null value adds no extra, and inject then sets that field to null.
 */
package dsb.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.af;
import android.support.v4.app.Fragment;

public final class IntentWebViewActivityRouter {

    private String url;
    private String title;

    private IntentWebViewActivityRouter() {
    }

    /**
     * Starts the builder chain; the url is stored as given, and a null url simply adds no extra
     * when routing.
     */
    public static IntentWebViewActivityRouter create(@af String url) {
        IntentWebViewActivityRouter router = new IntentWebViewActivityRouter();
        router.url = url;
        return router;
    }

    public IntentWebViewActivityRouter title(String title) {
        this.title = title;
        return this;
    }

    public static Intent newIntent(@af Context context, @af String url, @af String title) {
        Intent intent = new Intent(context, IntentWebViewActivity.class);
if ( null != url ) intent.putExtra("url", url);
if ( null != title ) intent.putExtra("title", title);
        return intent;
    }

    public void route(@af Context context) {
        Intent intent = new Intent(context, IntentWebViewActivity.class);
if ( null != url ) intent.putExtra("url", url);
if ( null != title ) intent.putExtra("title", title);
// Starting an activity from a context that is not an Activity, such as an application or service
// context, requires the new-task flag.
if ( !(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * objectHost must be an Activity or a support Fragment, and anything else throws before an
     * intent is built; the result comes back to that host's onActivityResult with requestCode.
     */
    public void route(Object objectHost, int requestCode) {
        boolean activityHost = objectHost instanceof Activity;
        if (!activityHost && !(objectHost instanceof Fragment)) {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        // a support Fragment is not a Context, so take its host activity
        Context context = activityHost ? (Context) objectHost : ((Fragment) objectHost).getActivity();
        Intent intent = new Intent(context, IntentWebViewActivity.class);
        if (null != url) intent.putExtra("url", url);
        if (null != title) intent.putExtra("title", title);
        if (activityHost) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(IntentWebViewActivity target, Intent intent) {
        Bundle bundle = intent.getExtras();
        // With no extras at all, both fields keep their current values; with extras, a missing key
        // resets its field to null.
        if ( null==bundle ) return;
if (bundle.containsKey("url")) target.mUrl = (String)bundle.get("url"); else target.mUrl = null;
if (bundle.containsKey("title")) target.mTitle = (String)bundle.get("title"); else target.mTitle = null;
    }

}
