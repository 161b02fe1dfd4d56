/*
 * Binds tap handlers, selected state and visibility on any View; bindClick, bindText, setState and
 * bindState with a LogoutState all lead to setOnClick.
 */
package app.binding

import android.view.View
import app.binding.model.LogoutState

/** Taps, selection and visibility that layouts bind on any view. */
object ImageResourceBindingAdapter {

    @JvmStatic
    fun setOnClick(view: View, command: LogoutState?) {
        // A null command passes null, which removes any earlier click listener.
        view.setOnClickListener(command?.let { c -> View.OnClickListener { c.onClick(it) } })
    }

    @JvmStatic
    fun bindClick(view: View, command: LogoutState?) = setOnClick(view, command)

    /** A tap hands the view to [source], whose observers act on it. */
    @JvmStatic
    fun bindClick(view: View, source: live.Live<View>?) {
        // A null source removes the click listener instead.
        view.setOnClickListener(source?.let { s -> View.OnClickListener { s.value = it } })
    }

    @JvmStatic
    fun bindText(view: View, command: LogoutState?) = setOnClick(view, command)

    @JvmStatic
    fun setState(view: View, command: LogoutState?) = setOnClick(view, command)

    @JvmStatic
    fun bindState(view: View, command: LogoutState?) = setOnClick(view, command)

    @JvmStatic
    fun setSelected(view: View, selected: Boolean) {
        view.isSelected = selected
    }

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        // GONE, not INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
