/*
 * Bottom dialog that cancels the user's account after an SMS check, with its layout bound to the
 * getters. The confirm state requests an SMS for the phone and sets agreed. The send state passes
 * the text in state to cancelUser, and on its result it toasts, dismisses and runs the callback.
 * Cancel only dismisses. While the dialog is started, errorState tracks whether state holds
 * non-empty text.
 */
package dsb.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.ViewDataBinding
import app.dialog.BaseDialog
import app.binding.model.LogoutState
import app.view.state.StateFactory.Companion.createState
import app.bitmap.showText as toast
import app.databinding.SmsService
import base.network.EthAccessor
import app.album.repo.LoginType
import dsb.binding2.DialogLogoutConfirmBinding
import dsb.f.api.UserApi
import app.ui.helpers.withLoading
import app.ui.helpers.withToast
import app.live.toLive
import app.live.BooleanLive as BooleanField
import app.live.StringLive as EventSource
import vector.util.LayoutParamsFactory.createMarginLayoutParams

class LogoutDialog(
    context: Context,
    private val phone: String?
) : BaseDialog(context) {

    private var callback: (() -> Unit)? = null

    private val agreed = BooleanField(false)

    /**
     * Built once at construction; a null phone appears in the text as null.
     */
    private val message = "发送至手机号码$phone"

    private val state = EventSource()

    private val errorState = BooleanField()

    /**
     * Each run builds a new SMS request for the phone with login type SNS; its observer sets
     * agreed, and loading and toast display attach to the same request.
     */
    private val confirmButton = createState {
        val request = EthAccessor.create<SmsService>().sendSms(phone, LoginType.SNS.id)
            .toLive()
            .observe {
                agreed.set(true)
            }
        request.withLoading(context)
        request.withToast()
    }

    /**
     * Each run reads the value in state at that moment; the observer toasts, dismisses, then
     * invokes the callback, in that order.
     */
    private val sendButton = createState {
        val request = EthAccessor.create<UserApi>().cancelUser(state.getValue())
            .toLive()
            .observe {
                toast("用户已经注销!")
                dismiss()
                callback?.invoke()
            }
        request.withLoading(context)
        request.withToast()
    }

    private val cancelButton = createState {
        dismiss()
    }

    override fun createBinding(): ViewDataBinding {
        val binding = DialogLogoutConfirmBinding.inflate(layoutInflater)
        binding.viewModel = this
        return binding
    }

    /**
     * Anchored at the bottom over a half-dimmed backdrop; back presses and touches outside both
     * close it.
     */
    init {
        setGravity(Gravity.BOTTOM)
        setDimAmount(0.5f)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    /**
     * Null or empty text sets errorState false and any other text sets it true; the dialog is the
     * observer's owner.
     */
    override fun onStart() {
        state.observe(this) {
            errorState.set(it?.isNotEmpty() == true)
        }
    }

    // Full width, with height fitted to the content.
    override val layoutParams: ViewGroup.LayoutParams?
        get() = createMarginLayoutParams(MATCH_PARENT, WRAP_CONTENT)

    /**
     * Replaces any earlier callback; with null, nothing runs after a successful cancellation.
     */
    fun setCallback(callback: (() -> Unit)?) {
        this.callback = callback
    }

    fun getState(): EventSource {
        return state
    }

    fun getErrorState(): BooleanField {
        return errorState
    }

    fun getCallback(): (() -> Unit)? {
        return callback
    }

    fun getConfirmButton(): LogoutState {
        return confirmButton
    }

    fun getCancelButton(): LogoutState {
        return cancelButton
    }

    fun getSendButton(): LogoutState {
        return sendButton
    }

    fun getAgreed(): BooleanField {
        return agreed
    }

    fun getMessage(): String {
        return message
    }
}
