/*
 * A click listener that runs the block through withRipple on each click.
 */
package app.view.ext

import android.view.View

internal class RippleClickListener(private val block: (View) -> Unit) : View.OnClickListener {
	override fun onClick(v: View) {
		v.withRipple(block)
	}
}
