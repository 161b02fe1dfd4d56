/*
 * A pre-draw listener that runs the action before a frame is drawn and, unless told to keep
 * listening, unregisters itself after the first call.
 */
package app.view.ext

import android.view.View
import android.view.ViewTreeObserver

internal class DoOnPreDrawListener(
	private val view: View,
	private val action: (View) -> Unit,
	private val keepListening: Boolean,
	private val viewTreeObserver: ViewTreeObserver
) : ViewTreeObserver.OnPreDrawListener {

	override fun onPreDraw(): Boolean {
		action(view)
		if (!keepListening) {
			// The observer captured at registration may no longer be alive, so the view's current
			// observer is used instead.
			if (viewTreeObserver.isAlive) {
				viewTreeObserver.removeOnPreDrawListener(this)
			} else {
				view.viewTreeObserver.removeOnPreDrawListener(this)
			}
		}

		// Returning true lets the pending draw go ahead.
		return true
	}
}
