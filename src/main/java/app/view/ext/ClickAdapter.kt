/*
 * Runs the block through withRipple whenever onClicked is called.
 */
package app.view.ext

import android.view.View

internal class ClickAdapter(private val block: (View) -> Unit): BaseClickListener() {
	override fun onClicked(v: View) {
		v.withRipple(block)
	}
}
