/*
 * A long-click listener that returns the block's result, which tells Android whether the long
 * click was consumed.
 */
package app.view.ext

import android.view.View

internal class LongClickListener(private val block: (View) -> Boolean) : View.OnLongClickListener {
	override fun onLongClick(v: View): Boolean {
		return block(v)
	}
}
