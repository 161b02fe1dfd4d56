/*
 * Full-screen, dimmed loading dialog that calls start on its progress view after showing and stop
 * after dismissing; the back key cancels it, but a touch outside does not.
 */
package app.dialog

import android.content.Context
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import app.R
import app.bitmap.delegate.bindView
import app.ui.dialog.DialogLoadingBinding as LayoutDialogLoadingBinding

import vector.util.LayoutParamsFactory
import vector.view.ProgressView

class ProgressDialog (context:Context):BaseDialog(context){

    private val progressView: ProgressView by bindView(R.id.progress_view)

    /**
     * Both sides are MATCH_PARENT, so the base class also stretches the window to full size.
     */
    override val layoutParams: ViewGroup.LayoutParams?
        get() = LayoutParamsFactory.createMarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    init {
        setCanceledOnTouchOutside(false)
        setCancelable(true)
        setDimAmount(.5f)
    }

    override fun createBinding(): ViewDataBinding {

        val binding = LayoutDialogLoadingBinding.inflate(layoutInflater)

        return binding.also {
            // Runs during base construction, so the layout variable gets a dialog whose own
            // initializers have not run yet.
            it.setViewModel(this)
        }
    }

    override fun dismiss() {
        super.dismiss()
        progressView.stop()
    }

    override fun show() {
        super.show()
        progressView.start()
    }
}
