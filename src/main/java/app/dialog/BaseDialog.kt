/*
 * Wraps an Android Dialog as a LifecycleOwner whose content is a data binding built by the
 * subclass. The base constructor inflates that binding, sets it as the dialog's content with
 * optional layout params, and wires show and dismiss listeners that move the lifecycle to STARTED
 * and DESTROYED. Because of this, createBinding and layoutParams run before any subclass
 * initializer. Window settings are skipped when the dialog has no window.
 */
package app.dialog

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import app.DialogCallbacks
import app.R
import app.bitmap.applySizeMode
import app.bitmap.copyContext
import app.bitmap.getAnnotation
import app.bitmap.height
import app.bitmap.width
import app.config.ScreenMetrics
import screen.scale.FitWithMode

abstract class BaseDialog(
    val context: Context,
    themeResId:Int = R.style.Theme_Dialog
):LifecycleOwner, DialogCallbacks{

    private val dialog = Dialog(context, themeResId)
    /**
     * Read through the getter during construction and again on each use, so an override should
     * compute its value there.
     */
    open val layoutParams:ViewGroup.LayoutParams?
        get() = null
    private lateinit var contentView: View
    private var dismissListener: DialogInterface.OnDismissListener? = null

    // Uses a context switched to the dialog's declared FitWithMode when it differs from the current size mode
    val layoutInflater: LayoutInflater by lazy {

        val fitWithMode = this@BaseDialog.getAnnotation(FitWithMode::class)

        val baseInflater = LayoutInflater.from(context)

        if (fitWithMode == null || fitWithMode.value == ScreenMetrics.sizeMode){
            baseInflater
        }else{
            val modeContext = context.copyContext()
            modeContext.applySizeMode(fitWithMode.value)
            baseInflater.cloneInContext(modeContext)
        }
    }

    /**
     * Declared before init so the delegate exists when inflateContent uses it; the state stays
     * INITIALIZED until the first show.
     */
    private val lifecycleRegistry by lazy { LifecycleRegistry(this) }

    init {
        // Runs before any subclass constructor code.
        inflateContent()
    }

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    /**
     * Assigned during construction, so it is set by the time the constructor returns.
     */
    override val rootView: View
        get() = contentView

    protected val window: Window?
        get() = dialog.window
    
    abstract fun createBinding(): ViewDataBinding

    final override fun inflateContent() {
        val binding = createBinding()

        // Bound LiveData updates only while this owner is at least STARTED, that is, while the
        // dialog is shown.
        binding.lifecycleOwner = this

        contentView = binding.root

        if(layoutParams != null){
            dialog.setContentView(
                contentView, layoutParams
            )
        }else{
            dialog.setContentView(contentView)
        }

        // A Dialog holds one show listener, so setOnShowCallback moves the lifecycle as this one does.
        dialog.setOnShowListener {
            this@BaseDialog.lifecycleRegistry.currentState = (
                Lifecycle.State.STARTED
            )
        }

        dialog.setOnDismissListener {
            this@BaseDialog.lifecycleRegistry.currentState = (
                Lifecycle.State.DESTROYED
            )
            // Runs after the state is already DESTROYED, and is skipped when no callback is set.
            this@BaseDialog.dismissListener?.onDismiss(it)
        }

        if(layoutParams != null){

            // MATCH_PARENT is also applied to the window.
            if(layoutParams?.width == ViewGroup.LayoutParams.MATCH_PARENT){
                dialog.window?.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

            if(layoutParams?.height == ViewGroup.LayoutParams.MATCH_PARENT){
                dialog.window?.height = ViewGroup.LayoutParams.MATCH_PARENT
            }
        }

        // Handler() uses the calling thread's looper, so onStart runs only after the whole
        // constructor chain has returned, subclass init blocks included.
        Handler().post(::onStart)
    }

    open fun setOnShowCallback(block:()->Unit){
        // Replaces the listener from inflateContent and any earlier block.
        dialog.setOnShowListener {
            lifecycleRegistry.currentState = Lifecycle.State.STARTED
            block.invoke()
        }
    }

    open fun dismiss(){ dialog.dismiss() }

    fun isShowing() = dialog.isShowing

    open fun show() = dialog.show()

    protected fun setWindowAnimations(@StyleRes res:Int){dialog.window?.setWindowAnimations(res)}

    protected fun setGravity(gravity: Int){ dialog.window?.setGravity(gravity)}

    fun setCancelable(boolean: Boolean){ dialog.setCancelable(boolean)}

    /**
     * Returns this dialog so calls can be chained, unlike the other setters.
     */
    fun setCanceledOnTouchOutside(boolean: Boolean) = apply {
        dialog.setCanceledOnTouchOutside(boolean)
    }

    open fun setOnCancelCallback(block:()->Unit){
        dialog.setOnCancelListener { block.invoke() }
    }

    protected fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) value:Float){dialog.window?.setDimAmount(value)}

    open fun setOnDismissCallback(block:()->Unit){
        // Kept in a field because the dialog's own dismiss listener must also move the lifecycle;
        // a later call replaces the earlier block.
        dismissListener = DialogInterface.OnDismissListener { block.invoke() }
    }

    // A system alert window requires the SYSTEM_ALERT_WINDOW permission to be granted
    fun setWindowType(type:Int) {
        // Only TYPE_SYSTEM_ALERT is checked; any other type goes straight to the window.
        if (type == WindowManager.LayoutParams.TYPE_SYSTEM_ALERT && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.SYSTEM_ALERT_WINDOW
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            throw IllegalArgumentException("请在manifest添加权限 permission:android.permission.SYSTEM_ALERT_WINDOW")
        }

        // Does nothing when the dialog has no window.
        dialog.window?.setType(type)
    }
}
