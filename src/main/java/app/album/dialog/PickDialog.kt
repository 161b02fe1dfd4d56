/*
 * Shows a full-width dialog pinned to the bottom edge over a half-dimmed backdrop, which the user
 * can cancel by touching outside it. It inflates the source-pick layout with the dialog as the
 * binding's owner. It exposes three click delegates: negative and positive each run their optional
 * callback and then dismiss, while the third only dismisses.
 */
package app.album.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.databinding.layout.DialogSourcePickBinding
import mvvm.delegate.view.ViewDelegates
import app.dialog.BaseDialog
import vector.util.LayoutParamsFactory

class PickDialog(context: Context) : BaseDialog(context) {

    init {
        setGravity(Gravity.BOTTOM)
        setDimAmount(0.5f)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Spans the full width and wraps its height to the content.
     */
    override val layoutParams: ViewGroup.LayoutParams?
        get() = LayoutParamsFactory.createMarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun createBinding(): ViewDataBinding {
        return DialogSourcePickBinding.inflate(layoutInflater).also {
            it.owner = this
        }
    }


    /**
     * May stay null, in which case the button only dismisses.
     */
    var negativeCallback: (() -> Unit)? = null

    var positiveCallback: (() -> Unit)? = null

    val negativeButton = ViewDelegates.onClick {
        negativeCallback?.invoke()
        dismiss()
    }

    val positiveButton = ViewDelegates.onClick {
        positiveCallback?.invoke()
        dismiss()
    }

    val dismissButton = ViewDelegates.onClick {
        dismiss()
    }



}
