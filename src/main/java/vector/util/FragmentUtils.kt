/*
 * Forces fontScale back to 1 on the fragment's resources.
 */
package vector.util

import androidx.fragment.app.Fragment

object FragmentUtils {
    /**
     * Keeps a page's text at the size it was designed for: a scaled system font (fontScale other
     * than 1) is set back to 1 for the fragment's resources.
     */
    @Suppress("DEPRECATION")
    fun checkTextSize(fragment: Fragment) {
        // A fragment with no context has no resources, so the call then does nothing.
        val resources = fragment.context?.resources ?: return
        val configuration = resources.configuration
        // When the scale is already 1, the deprecated update is skipped.
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
