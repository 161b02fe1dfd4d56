package app.pager

import android.view.View
import androidx.databinding.ViewDataBinding

internal data class ViewAndBinding(
    var view: View? = null,
    var binding: ViewDataBinding? = null
) {

    /**
     * toString prints the name Extend, not the class name.
     */
    override fun toString(): String = "Extend(view=$view, binding=$binding)"

}
