/*
 * Mutable holder that pairs a view with its binding; toString prints both under the name Extend.
 */
package app.pager

import android.view.View
import androidx.databinding.ViewDataBinding

internal class ViewAndBinding(
    var view: View? = null,
    binding: ViewDataBinding? = null
) {
    var boundBinding: ViewDataBinding? = binding

    override fun toString(): String = "Extend(view=$view, binding=$boundBinding)"

}
