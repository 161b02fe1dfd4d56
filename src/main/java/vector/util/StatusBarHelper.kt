/*
 * Chooses the status bar icon style from a background color's luminance when DeviceInfo.sdkInt()
 * is at least M, and does nothing below that. A low-luminance color leads to flags without
 * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so icons stay light; any other color sets that flag for dark
 * icons, and the invert methods choose the opposite. A null window, such as a fragment with no
 * activity, makes every call a no-op.
 */
package vector.util

import android.annotation.TargetApi
import android.app.Activity
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import app.ui.AppContext

object StatusBarHelper {
	fun applyStatusBarModeToActivity(act: Activity, @ColorInt color: Int) {
		applyStatusBarMode(act.window, color)
	}

	fun invertStatusBarModeForActivity(act: Activity, @ColorInt color: Int) {
		invertStatusBarMode(act.window, color)
	}

	fun applyStatusBarModeToFragment(frag: Fragment, @ColorInt color: Int) {
		applyStatusBarMode(frag.activity?.window, color)
	}

	fun invertStatusBarModeForFragment(frag: Fragment, @ColorInt color: Int) {
		invertStatusBarMode(frag.activity?.window, color)
	}

	@TargetApi(Build.VERSION_CODES.M)
	fun applyStatusBarMode(window: Window?, @ColorInt color: Int) {
		if (DeviceInfo.sdkInt() >= Build.VERSION_CODES.M) {
			if (isLightColor(color)) setLightStatusBarFlags(window) else setDarkStatusBarFlags(window)
		}
	}

	fun invertStatusBarMode(window: Window?, @ColorInt color: Int) {
		if (DeviceInfo.sdkInt() >= Build.VERSION_CODES.M) {
			if (isLightColor(color)) setDarkStatusBarFlags(window) else setLightStatusBarFlags(window)
		}
	}

	@TargetApi(Build.VERSION_CODES.M)
	private fun setDarkStatusBarFlags(window: Window?) {
		// Assigning systemUiVisibility replaces all earlier visibility flags. In dark config,
		// LAYOUT_FULLSCREEN also extends the layout under the status bar, and
		// FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is not added.
		if (AppContext.config().isDark()) {
			window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
		} else {
			window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
		}
	}

	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private fun setLightStatusBarFlags(window: Window?) {
		if (AppContext.config().isDark()) {
			// Without SYSTEM_UI_FLAG_LIGHT_STATUS_BAR the icons draw light; LAYOUT_STABLE keeps
			// insets steady while bars show or hide.
			window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
		} else {
			window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
			window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
		}
	}

	// true when the color's luminance is below one half
	private fun isLightColor(@ColorInt color: Int): Boolean {
		return ColorUtils.calculateLuminance(color) < 0.5
	}
}
