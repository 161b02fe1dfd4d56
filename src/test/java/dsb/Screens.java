/*
 * Drives a Robolectric app by hand. launch builds an activity from an intent and drains the main
 * looper; settle alternates looper time with real sleep so that background replies and requested
 * services arrive; next follows the activity a screen starts once its delays have passed. Around
 * these sit view helpers for tapping, finding and dumping view trees, a screenshot writer, and
 * main, which reaches Main through the splash.
 */
package dsb;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Helpers shared by the tests and by AppLauncher. */
public final class Screens {
    /**
     * Only static helpers, so no instances.
     */
    private Screens() {}

    /** The manifest's LAUNCHER intent, or null while the manifest names none. */
    public static Intent launchIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** A later launch (the guide seen): the splash, then Main once its tabs have loaded. */
    public static dsb.design.ui.activity.MainActivity main() throws Exception {
        // Written before the launch so the splash finds it; the cast fails if the app does not
        // reach MainActivity.
        AppPrefs.INSTANCE.put("show_new_tips_230", true);
        Activity main = next(launch(launchIntent()), 1500);
        settle(1000);
        return (dsb.design.ui.activity.MainActivity) main;
    }

    /** The intents [from] (or the app) started since the last call (taking them). */
    public static java.util.List<Intent> started(Activity from) {
        // Each queue hands out an intent only once, so a repeat call returns only newer starts;
        // the activity's come first, then the application's.
        java.util.List<Intent> out = new java.util.ArrayList<>();
        Intent i;
        while ((i = shadowOf(from).getNextStartedActivity()) != null) out.add(i);
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) out.add(i);
        return out;
    }

    /** Taps the innermost first view under [v] (or [v]) that has a click listener. */
    public static boolean tap(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            // Children are tried first, so a parent with a listener is tapped only when none of
            // its descendants has one.
            for (int i = 0; i < g.getChildCount(); i++) if (tap(g.getChildAt(i))) return true;
        }
        // False when no view in the tree has a listener.
        return v.hasOnClickListeners() && v.performClick();
    }

    /** The first view of [cls] under [v], depth first, or null. */
    public static <T extends View> T find(View v, Class<T> cls) {
        // Checks v itself before its children, so a matching root is returned.
        if (cls.isInstance(v)) return cls.cast(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Starts the activity that the intent names and runs the main looper dry. */
    public static Activity launch(Intent launch) throws ClassNotFoundException {
        // The intent must name a component, as a launcher intent does.
        Class<? extends Activity> cls =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
        // Runs the tasks posted during startup that are already due.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Runs the main looper while the app's requests come back from the server (about [ms]); the
     * app's clock runs with the real one.
     */
    public static void settle(long ms) throws InterruptedException {
        // Works in 50 ms steps: 500 ms makes 10 rounds, each starting queued services, advancing
        // the looper and sleeping so that other threads can deliver.
        for (long t = 0; t < ms; t += 50) {
            startServices();
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        // A final pass for anything the last round posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the services the app asked for, as Android would. */
    public static void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends android.app.Service> cls =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class);
                // Each service is created and sent one start command with no flags and start id 1.
                Robolectric.buildService(cls, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                // Rethrown unchecked so callers need not declare it.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Lets [ms] of the app's clock pass, then starts the activity it started, or returns null. */
    public static Activity next(Activity from, long ms) throws Exception {
        // Advances the app's clock so that delayed navigation, such as a splash timer, can fire.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        // Only starts made through this activity count.
        Intent started = shadowOf(from).getNextStartedActivity();
        if (started == null) return null;
        Activity next = launch(started);
        settle(500);
        return next;
    }

    /** Draws the activity's decor view into a bitmap and writes it as PNG. */
    public static File screenshot(Activity activity, String path) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        // A window that has never been drawn has no size, so the decor view is laid out at 480 by
        // 800.
        if (w == 0 || h == 0) {
            w = 480; h = 800;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The first draw starts the images' fade-in; the second, once it is over, shows them.
        decor.draw(new Canvas(bmp));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        decor.draw(new Canvas(bmp));
        File out = new File(path);
        // Creates the target directories as needed.
        out.getParentFile().mkdirs();
        try (FileOutputStream fos = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value of 100 is ignored.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** Prints the visible views, one a line, indented by depth, with a TextView's text. */
    public static void dump(View v, String indent) {
        // Hidden or gone views are skipped together with all their children.
        if (v.getVisibility() != View.VISIBLE) return;
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // Indented two spaces per level, so a TextView just under the root prints as two spaces,
        // TextView and its quoted text.
        System.out.println(indent + v.getClass().getSimpleName() + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
