/*
 * Holds the app_name string resource id; neither class can be instantiated.
 */
package app.res;

/**
 * Resource ids.
 */
public final class AppResources {
    public static final class StringResources {
        public static final int app_name = 2131558429;
        private StringResources() {
        }
    }

    private AppResources() {
    }
}
