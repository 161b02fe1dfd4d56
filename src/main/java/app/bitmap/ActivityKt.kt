/*
 * Activity extensions for sizing the window, choosing transition animations and launching other
 * screens. fullScreen and matchScreenWidth both pass their values to setWindowAttr, which edits
 * the window's layout params and assigns them back. The startActivity overloads hand off to
 * IntentLauncher and return the receiver so calls can be chained.
 */
package app.bitmap

import android.app.Activity
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.annotation.AnimRes
import app.model.Screen.ScreenSize
import kotlin.reflect.KClass
import vector.util.IntentLauncher

fun Activity.fullScreen() {
    setWindowAttr(gravity = Gravity.CENTER, width = ScreenSize.width, height = ScreenSize.height)
}

fun Activity.matchScreenWidth(gravity: Int) {
    val point = Point()
    windowManager.defaultDisplay.getSize(point)
    // The height keeps its MATCH_PARENT default; only the width is pinned to the display's pixel
    // width.
    setWindowAttr(gravity, point.x)
}

fun Activity.setWindowAttr(gravity: Int = Gravity.CENTER, width: Int = ViewGroup.LayoutParams.MATCH_PARENT, height: Int = ViewGroup.LayoutParams.MATCH_PARENT) {
    window.run {
        val p = attributes
        p.width = width
        p.height = height
        p.gravity = gravity
        // Assigning the edited params back to the window is the step that applies them.
        attributes = p
    }
}

fun Activity.withAnim(@AnimRes inAnim: Int, @AnimRes outAnim: Int) {
    overridePendingTransition(inAnim, outAnim)
}

fun Activity.startActivity(clz: KClass<*>, vararg extras: Bundle): Activity {
    IntentLauncher.startWithHost(this, clz, *extras)
    return this
}

fun Activity.startActivity(intent: Intent, vararg extras: Bundle): Activity {
    IntentLauncher.startWithHost(this, intent, *extras)
    return this
}
