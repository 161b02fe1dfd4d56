/*
 * Lazy view lookup for dialog properties, one cache per delegate.
 */
package app.bitmap.delegate

import android.view.View
import androidx.annotation.IdRes
import app.dialog.BaseDialog
import kotlin.properties.ReadOnlyProperty

/** A view of a dialog's content, found by id on first use. */
fun <V : View> bindView(@IdRes id: Int): ReadOnlyProperty<BaseDialog, V> {
    var view: V? = null
    // Caches the first hit; a missing id throws at !!, and the cache keeps the view even if
    // rootView changes.
    return ReadOnlyProperty { dialog, _ -> view ?: dialog.rootView.findViewById<V>(id)!!.also { view = it } }
}
