/*
 * Builds intents for NewTipActivity that carry the class to open afterwards under the
 * "intentClass" extra, and reads it back into the activity's mIntentClass. Callers chain create
 * with a route method, or call the static newIntent to get an intent without starting it. The key
 * written here must match the one read in inject; a null class adds no extra, and inject then sets
 * the field to null.
 */
package dsb.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.af;
import android.support.v4.app.Fragment;

public final class NewTipActivityRouter {

    private Class<?> intentClass;

    private NewTipActivityRouter() {
    }

    public static NewTipActivityRouter create(@af Class<?> intentClass) {
        NewTipActivityRouter router = new NewTipActivityRouter();
        router.intentClass = intentClass;
        return router;
    }

    public static Intent newIntent(@af Context context, @af Class<?> intentClass) {
        Intent intent = new Intent(context, NewTipActivity.class);
// Class implements Serializable, so putExtra stores it as a serializable extra.
if ( null != intentClass ) intent.putExtra("intentClass", intentClass);
        return intent;
    }

    public void route(@af Context context) {
        Intent intent = new Intent(context, NewTipActivity.class);
if ( null != intentClass ) intent.putExtra("intentClass", intentClass);
// A non-Activity context needs the new-task flag to start an activity.
if ( !(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Throws unless objectHost is an Activity or a support Fragment; the result returns to that
     * host's onActivityResult with requestCode.
     */
    public void route(Object objectHost, int requestCode) {
        boolean activityHost = objectHost instanceof Activity;
        if (!activityHost && !(objectHost instanceof Fragment)) {
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }
        // a support Fragment is not a Context, so take its host activity
        Context context = activityHost ? (Context) objectHost : ((Fragment) objectHost).getActivity();
        Intent intent = new Intent(context, NewTipActivity.class);
        if (null != intentClass) intent.putExtra("intentClass", intentClass);
        if (activityHost) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(NewTipActivity target, Intent intent) {
        Bundle bundle = intent.getExtras();
        // With no extras at all, mIntentClass keeps its current value.
        if ( null==bundle ) return;
if (bundle.containsKey("intentClass")) target.mIntentClass = (Class)bundle.get("intentClass"); else target.mIntentClass = null;
    }

}
