/*
 * Wraps a Kotlin function so it can be set as a View.OnClickListener.
 */
package app.binding

import android.view.View

class OnClickAdapter(private val listener: (View) -> Unit) : View.OnClickListener {

    override fun onClick(view: View) = listener(view)
}
