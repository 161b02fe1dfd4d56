/*
 * Base for phone-and-captcha screens: holds the input fields, checks them with error messages and
 * requests captchas through a user repository.
 */
package dsb.design.viewModel

import dsb.model.Input
import app.album.repo.LoginType as CaptchaType
import app.album.repo.UserRepo
import vector.design.viewModel.ViewModelEx
import vector.util.err
import vector.util.verifyCaptcha
import vector.util.verifyPhone

abstract class BaseInputPhoneViewModel : ViewModelEx() {

  protected val repo: UserRepo = UserRepo()

  /**
   * A null or empty captcha fails without calling verifyCaptcha.
   */
  private fun validateCaptcha(): Boolean =
      (input.captcha.value?.let { it.isNotEmpty() && it.verifyCaptcha() } == true)
          .also { if (!it) err("密码格式不正确") }

  val input: Input = Input()

  fun captcha(type: CaptchaType) = repo.loginWithType(input.phone.value, type)

  /**
   * Because && short-circuits, an invalid phone reports only its own error and skips the captcha
   * check and its message.
   */
  val isLoginEnabled: Boolean get() = isPhoneValid && validateCaptcha()

  val isPhoneValid: Boolean
    get() = (input.phone.value?.run { trim().length == 11 && verifyPhone() } == true)
        .also { if (!it) err("手机格式不正确!") }

  val data = repo.users.apply { observeError(block = ErrorToastHandler) }

}
