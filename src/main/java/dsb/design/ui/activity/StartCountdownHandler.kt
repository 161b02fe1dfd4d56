/*
 * Sets the sign-in viewState's startCountdown to true and ignores the string it receives.
 */
package dsb.design.ui.activity

internal class StartCountdownHandler(private val owner: SignInClick) : (String) -> Unit {
  override fun invoke(it: String) {
    owner.model.viewState.startCountdown.setValue(true)
  }
}
