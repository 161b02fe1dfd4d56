/*
 * Builds and launches Intents for NewTipActivity with one "intentClass" extra, and copies it back
 * into the activity. create(intentClass) stores the class, then route starts the activity from a
 * Context, or from an Activity or Fragment for a result; newIntent only builds the Intent. The
 * Class is stored through putExtra's Serializable overload, which Class implements, and inject
 * casts it back after reading it from the received Intent's extras.
 */
package kyxd.dsb.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

public final class NewTipActivityRouter {
    private Class<?> intentClass;

    private NewTipActivityRouter() {
    }

    /**
     * The constructor is private, so this is the only way to get a router.
     */
    public static NewTipActivityRouter create(@NonNull Class<?> intentClass) {
        NewTipActivityRouter router = new NewTipActivityRouter();
        router.intentClass = intentClass;
        return router;
    }

    public static Intent newIntent(@NonNull Context context, @NonNull Class<?> intentClass) {
        Intent intent = new Intent(context, NewTipActivity.class);
        // A null class leaves the extra out, and inject then sets mIntentClass to null.
        if (intentClass != null) {
            intent.putExtra("intentClass", intentClass);
        }
        return intent;
    }

    public void route(@NonNull Context context) {
        Intent intent = new Intent(context, NewTipActivity.class);
        if (intentClass != null) {
            intent.putExtra("intentClass", intentClass);
        }
        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        if(!(context instanceof Activity)){
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void route(Object objecHost, int requestCode) {
        // Hosts other than an Activity or Fragment throw before an Intent is built.
        if (!(objecHost instanceof Activity) && !(objecHost instanceof Fragment)){
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        // A Fragment is not a Context, so its host activity builds the Intent.
        Intent intent = new Intent(objecHost instanceof Activity ? (Context) objecHost : ((Fragment) objecHost).getActivity(), NewTipActivity.class);
        if (intentClass != null) {
            intent.putExtra("intentClass", intentClass);
        }
        // Results return to whichever host started the activity.
        if (objecHost instanceof Activity){
            ((Activity) objecHost).startActivityForResult(intent, requestCode);
        }else if(objecHost instanceof Fragment){
            ((Fragment) objecHost).startActivityForResult(intent, requestCode);
        }
    }

    public static void inject(NewTipActivity target, Intent source) {
        Bundle bundle = source.getExtras();
        // An Intent with no extras leaves mIntentClass unchanged; extras without the key reset it
        // to null.
        if (bundle != null) {
            if (bundle.containsKey("intentClass")){
                target.mIntentClass = (Class<?>) bundle.get("intentClass");
            }else {
                target.mIntentClass = null;
            }
        }
    }
}
