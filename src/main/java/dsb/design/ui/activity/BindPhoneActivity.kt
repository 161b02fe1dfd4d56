/*
 * Screen for binding a phone number after a WeChat sign-in. The wxUid extra, set through the
 * generated BindPhoneActivityCreator, is passed to the view model in flowOfData. flowOfSetup then
 * observes captcha clicks and the bind result. The layout binding receives this activity and the
 * view model's input.
 */
package dsb.design.ui.activity

import androidx.databinding.ViewDataBinding
import dsb.binding2.ActivityBindPhoneBinding
import dsb.design.viewModel.BindPhoneViewModel
import app.ui.helpers.addBackIcon
import inject.annotation.creator.Creator
import inject.annotation.creator.Extra
import app.binding.model.LogoutState as OnClickBinding
import vector.databinding.onBind.factory.Bindings as OnClickBindingFactory
import vector.design.ui.activity.ActivityEx

@Creator
class BindPhoneActivity : ActivityEx<BindPhoneViewModel>() {

    @Extra
    var wxUid: String? = null

    /**
     * Click binding exposed to the layout; its listener holds this activity.
     */
    val onBindClick: OnClickBinding = OnClickBindingFactory.create(BindPhoneClickListener(this))

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("绑定手机号")
    }

    override fun flowOfData() {
        viewModel.setup(wxUid)
    }

    override fun flowOfSetup() {
        val model = viewModel
        model.input().onCaptchaClick.observe(this, BindSnsClickListener(model, this))
        model.bindResult().observe(this, BindSuccessListener(this))
    }

    override fun createBinding(): ViewDataBinding = ActivityBindPhoneBinding.inflate(layoutInflater).apply {
        activity = this@BindPhoneActivity
        input = viewModel.input()
    }
}
