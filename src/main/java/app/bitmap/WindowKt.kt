/*
 * Window extensions for see-through system bars and for reading and writing the window's layout
 * width and height. flatStatusBar applies the strongest treatment the running API level allows:
 * from Lollipop on, content is laid out under the status bar and the bar is painted transparent;
 * on KitKat it falls back to the translucent status flag. The width and height properties read
 * from the window attributes and write them back.
 */
package app.bitmap

import android.annotation.TargetApi
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.KITKAT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.N
import android.view.View
import android.view.Window
import android.view.WindowManager

fun Window.flatNavigationBar() {
    when {
        // Below KitKat nothing happens, because the translucent navigation flag exists only from
        // that level.
        SDK_INT >= KITKAT -> addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
    }
}

@TargetApi(KITKAT)
fun Window.flatStatusBar() {
    when {
        SDK_INT >= LOLLIPOP -> {
            val decorView = decorView
            // statusBarColor takes effect only when FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and
            // the translucent status flag is clear, so the flags are cleared here and added below.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            statusBarColor = Color.TRANSPARENT
        }
        SDK_INT >= KITKAT -> attributes.run {
            flags = flags or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        }
    }
    when {
        // On M and above this assigns the same two layout flags again and replaces any other
        // visibility flags set in between.
        SDK_INT >= M -> decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    }
    // Removes the semi-transparent tint the system DecorView draws behind the status bar
    when {
        // Any reflection failure is swallowed, so where that class or field is absent the call
        // leaves the tint in place.
        SDK_INT >= N -> try {
            with(Class.forName("com.android.internal.policy.DecorView").getDeclaredField("mSemiTransparentStatusBarColor")) {
                isAccessible = true
                setInt(decorView, Color.TRANSPARENT)
            }
        } catch (e: Exception) {
        }
    }
}

var Window.height: Int
    get() = attributes.height
    set(height) {
        val params = attributes
        params.height = height
        // Assigning the params back is what applies the new size to the window.
        attributes = params
    }

var Window.width: Int
    get() = attributes.width
    set(width) {
        val params = attributes
        params.width = width
        attributes = params
    }
