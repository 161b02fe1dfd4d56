/*
 * Forwards View.OnClickListener's onClick unchanged to onClicked, which each subclass must
 * implement.
 */
package app.view.ext

import android.view.View

/** A click listener whose subclasses handle [onClicked]. */
abstract class BaseClickListener : View.OnClickListener {
    override fun onClick(v: View) = onClicked(v)

    abstract fun onClicked(v: View)
}
