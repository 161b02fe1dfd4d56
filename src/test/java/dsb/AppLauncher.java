/*
 * Runs the Launch test through JUnitCore from a plain main, so that Robolectric's runner prepares
 * the Android environment. Launch then follows the chain of activities the app starts by itself,
 * printing and photographing each one.
 */
package dsb;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric outside surefire (README: mvn -B test-compile exec:java):
 * the manifest's Application, then its launcher activity and each screen it opens by itself (the
 * splash, then the guide or Main); prints each one's view tree and writes
 * target/screenshots/NN-Name.png.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        // Failures are only printed here; the exit code carries the result.
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("AppLauncher: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        // Robolectric leaves non-daemon threads running: end the JVM here.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /**
     * Native graphics mode makes drawing produce real pixels for the screenshots.
     */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Launch {
        @Test
        public void run() throws Exception {
            System.out.println("Application: " + RuntimeEnvironment.getApplication().getClass().getName());
            Intent launch = Screens.launchIntent();
            if (launch == null) {
                System.out.println("The manifest names no launcher activity yet.");
                return;
            }
            Activity a = Screens.launch(launch);
            // Each pass settles for 500 ms, records the activity, then gives the app 2000 ms of
            // looper time to start the next one; when no activity is started, the loop ends.
            for (int i = 1; a != null; i++) {
                Screens.settle(500);
                System.out.println("Launched " + a.getClass().getName());
                Screens.dump(a.getWindow().getDecorView(), "");
                // Numbered from 1 and zero-padded, so a second activity named MainActivity goes to
                // target/screenshots/02-MainActivity.png.
                String shot = String.format("target/screenshots/%02d-%s.png", i, a.getClass().getSimpleName());
                System.out.println("Screenshot: " + Screens.screenshot(a, shot).getAbsolutePath());
                a = Screens.next(a, 2000);
            }
        }
    }
}
