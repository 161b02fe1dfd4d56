/*
 * Dialog showing the image from imageUrl, with confirm and close actions that its layout reaches
 * through the getters. Confirm runs the callback and then dismisses; close only dismisses, as does
 * a touch outside.
 */
package dsb.ui.dialog

import android.content.Context
import androidx.databinding.ViewDataBinding
import app.dialog.BaseDialog
import app.binding.model.LogoutState
import app.view.state.StateFactory.Companion.createState
import dsb.binding2.DialogHomeMsgBinding

class MsgDialog(
    context: Context,
    private val imageUrl: String?
) : BaseDialog(context) {

    private var callback: (() -> Unit)? = null

    /**
     * The callback runs before dismiss; with no callback set, confirm only closes the dialog.
     */
    private val confirmView = createState {
        callback?.invoke()
        dismiss()
    }

    private val closeView = createState {
        dismiss()
    }

    override fun createBinding(): ViewDataBinding {
        val binding = DialogHomeMsgBinding.inflate(layoutInflater)
        binding.viewModel = this
        return binding
    }

    init {
        setCanceledOnTouchOutside(true)
    }

    /**
     * Replaces any earlier callback; the confirm action invokes whichever one is set at that time.
     */
    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    fun getImageUrl(): String? {
        return imageUrl
    }

    fun getCallback(): (() -> Unit)? {
        return callback
    }

    fun getConfirmView(): LogoutState {
        return confirmView
    }

    fun getCloseView(): LogoutState {
        return closeView
    }
}
