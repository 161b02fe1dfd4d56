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
 * the manifest's Application, then its launcher activity; prints the view tree and writes
 * target/screenshots/launcher.png.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(Launch.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.out.println("AppLauncher: " + (r.wasSuccessful() ? "OK" : "FAILED"));
        // Robolectric leaves non-daemon threads running: end the JVM here.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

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
            System.out.println("Launched " + a.getClass().getName());
            Screens.dump(a.getWindow().getDecorView(), "");
            System.out.println("Screenshot: " + Screens.screenshot(a, "target/screenshots/launcher.png").getAbsolutePath());
        }
    }
}
