/*
 * Reads the running device's API level from Build.VERSION.
 */
package vector.util

import android.os.Build

object DeviceUtils {
    /** The Android API level the app runs on. */
    fun sdkVersion(): Int = Build.VERSION.SDK_INT
}
