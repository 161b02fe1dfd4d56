/*
 * Builds Intents that open FileUploadActivity with two optional extras, "uploadIntent" and
 * "uploadCode", and reads them back into the activity. A caller gets an instance from create and
 * then launches with start(Context), or with start(Object, int) to get a result; newIntent returns
 * the same kind of Intent without launching it. inject is the receiving side and copies each extra
 * that is present into the activity through its setters. For that reason the key strings must
 * match across all four methods.
 */
package vector.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public final class FileUploadActivityCreator {
    private Intent uploadIntent;
    /**
     * Boxed so that null leaves the extra out instead of sending 0.
     */
    private Integer uploadCode;

    private FileUploadActivityCreator() {
    }

    public static FileUploadActivityCreator create(@Nullable Intent uploadIntent, @Nullable Integer uploadCode) {
        FileUploadActivityCreator creator = new FileUploadActivityCreator();
        creator.uploadIntent = uploadIntent;
        creator.uploadCode = uploadCode;
        return creator;
    }

    @SuppressWarnings("ConstantConditions")
    public static void inject(FileUploadActivity activity, Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras at all, neither setter is called.
        if (extras == null) {
            return;
        }

        if (extras.containsKey("uploadIntent")) {
            activity.setUploadIntent((Intent) extras.get("uploadIntent"));
        }

        if (extras.containsKey("uploadCode")) {
            // The cast expects an Integer, which is what every builder here stores; a key mapped
            // to null would fail on unboxing, but these builders only write non-null values.
            activity.setUploadCode(((Integer) extras.get("uploadCode")).intValue());
        }
    }

    public static Intent newIntent(@NonNull Context context, @Nullable Intent uploadIntent, @Nullable Integer uploadCode) {
        Intent intent = new Intent(context, FileUploadActivity.class);
        if (uploadIntent != null) {
            intent.putExtra("uploadIntent", uploadIntent);
        }

        if (uploadCode != null) {
            intent.putExtra("uploadCode", uploadCode);
        }

        return intent;
    }

    public void start(@Nullable Context context) {
        if (context == null) {
            return;
        }

        Intent intent = new Intent(context, FileUploadActivity.class);
        if (uploadIntent != null) {
            intent.putExtra("uploadIntent", uploadIntent);
        }

        if (uploadCode != null) {
            intent.putExtra("uploadCode", uploadCode);
        }


        // A context that is not an Activity has no task to join, so Android requires
        // FLAG_ACTIVITY_NEW_TASK to start an activity from it.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    public void start(Object objectHost, int requestCode) {
        Context context;
        boolean isActivity = false;
        if (objectHost instanceof Activity) {
            isActivity = true;
            context = (Context) objectHost;
        } else if (objectHost instanceof Fragment) {
            context = ((Fragment) objectHost).getContext();
        } else {
            // Any other host type is rejected before an Intent is built.
            throw new IllegalStateException("objectHost must be one of activity or fragment");
        }

        Intent intent = new Intent(context, FileUploadActivity.class);
        if (uploadIntent != null) {
            intent.putExtra("uploadIntent", uploadIntent);
        }

        if (uploadCode != null) {
            intent.putExtra("uploadCode", uploadCode);
        }

        // The result comes back to the onActivityResult of whichever host made this call.
        if (isActivity) {
            ((Activity) objectHost).startActivityForResult(intent, requestCode);
        } else if (objectHost instanceof Fragment) {
            ((Fragment) objectHost).startActivityForResult(intent, requestCode);
        }
    }
}
