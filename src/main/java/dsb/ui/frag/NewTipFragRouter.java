/*
 * Creates a NewTipFrag with an activity class and an image resource id stored in its arguments
 * bundle, and inject restores them into the fragment's fields.
 */
package dsb.ui.frag;

import android.os.Bundle;
import android.support.annotation.af;

public final class NewTipFragRouter {
    private NewTipFragRouter() {
    }

    public static NewTipFragRouter create(@af Class<?> intentClass, @af Integer resId) {
        NewTipFragRouter router = new NewTipFragRouter();
        router.intentClass = intentClass;
        router.resId = resId;
        return router;
    }

    private Class<?> intentClass;
    /**
     * Boxed so null can mean not given; route stores it only when non-null, unboxing it for
     * putInt.
     */
    private Integer resId;

    public NewTipFrag route() {
        Bundle data = new Bundle();
        if (intentClass != null) {
            // Class implements Serializable, so the class object itself goes into the bundle.
            data.putSerializable("intentClass", intentClass);
        }
        if (resId != null) {
            data.putInt("resId", resId);
        }
        NewTipFrag frag = new NewTipFrag();
        frag.setArguments(data);
        return frag;
    }

    public static void inject(NewTipFrag frag) {
        Bundle data = frag.getArguments();
        if (null == data) return;
        if (data.containsKey("intentClass")) {
            frag.mIntentClass = (Class<?>) data.get("intentClass");
        } else {
            frag.mIntentClass = null;
        }
        if (data.containsKey("resId")) {
            frag.mResId = (Integer) data.get("resId");
        } else {
            // When the resId key is absent, the field is reset to 0 rather than kept.
            frag.mResId = 0;
        }
    }
}
