package app.ext.view

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty

/** A view of the fragment's content, found by id on each use (the content can be rebuilt). */
fun <V : View> bindView(@IdRes id: Int): ReadOnlyProperty<Fragment, V> =
    ReadOnlyProperty { fragment, _ -> fragment.requireView().findViewById<V>(id)!! }
