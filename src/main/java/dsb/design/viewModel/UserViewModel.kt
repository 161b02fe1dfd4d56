/*
 * Base class for login screens: it exposes the user repository's users and passes password, WeChat
 * and phone-binding logins on to it.
 */
package dsb.design.viewModel

import app.album.repo.UserRepo
import app.live.StringLive as LiveString
import vector.databinding.onBind.factory.Bindings as OnClickBindings
import vector.design.viewModel.ViewModelEx

abstract class UserViewModel : ViewModelEx() {
    /**
     * Open, so subclasses can supply their own live fields.
     */
    open val captcha = LiveString()
    open val phone = LiveString()

    private val userDataSource = UserRepo()
    val data = userDataSource.users
    /**
     * The bound handler does nothing, so action clicks have no effect here.
     */
    val onActionClick = OnClickBindings.create(NoOpViewClickHandler)

    fun login(phone: String, captcha: String) = userDataSource.loginByPassword(phone, captcha)

    fun loginWechat(info: String) = userDataSource.loginByInfo(info)

    fun bindPhone(phone: String, captcha: String, wxUid: String) = userDataSource.loginWithCredentials(phone, captcha, wxUid)
}
