/*
 * Builds and launches Intents for IntentWebViewActivity that carry "url" and "title" extras, and
 * copies those extras back into the activity's fields. A caller chains create(url) and an optional
 * title(...), then calls one of the route overloads; newIntent builds the same Intent without an
 * instance or starting it. inject is the receiving half: it reads the extras that route or
 * newIntent wrote and overwrites mUrl and mTitle.
 */
package kyxd.dsb.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public final class IntentWebViewActivityRouter {
    private String url;
    private String title;

    private IntentWebViewActivityRouter() {
    }

    /**
     * The constructor is private, so this is the only way to get a router; title stays null until
     * title() is called.
     */
    public static IntentWebViewActivityRouter create(@NonNull String url) {
        IntentWebViewActivityRouter router = new IntentWebViewActivityRouter();
        router.url = url;
        return router;
    }

    /**
     * Returns this so calls chain, e.g. create(url).title(title).route(context).
     */
    public IntentWebViewActivityRouter title(String title) 
    {
        this.title = title;
        return this;
    }
    
    public static Intent newIntent(@NonNull Context context, @NonNull String url, @NonNull String title) 
    {
        Intent intent = new Intent(context, IntentWebViewActivity.class);
        // @NonNull is only a lint hint, so a null is still possible here; it leaves the extra out,
        // and inject then sets the field to null.
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        return intent;
    }

    public void route(@NonNull Context context) {
        Intent intent = new Intent(context, IntentWebViewActivity.class);
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        // Starting an activity from a context that is not an Activity, such as a Service or the
        // Application, needs FLAG_ACTIVITY_NEW_TASK.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void route(Object objecHost, int requestCode) {
        // Any other host throws before an Intent is built.
        if (!(objecHost instanceof Activity) && !(objecHost instanceof Fragment)){
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        // A Fragment is not a Context, so its host activity builds the Intent.
        Intent intent = new Intent(objecHost instanceof Activity ? (Context) objecHost : ((Fragment) objecHost).getActivity(), IntentWebViewActivity.class);
        if (url != null) {
            intent.putExtra("url", url);
        }
        if (title != null) {
            intent.putExtra("title", title);
        }
        // Launching through the Fragment sends the result to that fragment's onActivityResult
        // rather than only to its activity.
        if (objecHost instanceof Activity){
            ((Activity) objecHost).startActivityForResult(intent, requestCode);
        }else if(objecHost instanceof Fragment){
            ((Fragment) objecHost).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(IntentWebViewActivity target, Intent source) {
        Bundle bundle = source.getExtras();
        // An Intent with no extras leaves both fields as they were; otherwise each missing key
        // resets its field to null.
        if (bundle != null) {
            if (bundle.containsKey("url")){
                target.mUrl = (String) bundle.get("url");
            }else {
                target.mUrl = null;
            }
            if (bundle.containsKey("title")){
                target.mTitle = (String) bundle.get("title");
            }else {
                target.mTitle = null;
            }
        }
    }
}
