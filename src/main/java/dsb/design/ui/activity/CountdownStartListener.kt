/*
 * Whatever string arrives, sets the parent listener's model input countdown flag to true.
 */
package dsb.design.ui.activity

internal class CountdownStartListener(private val parent: BindSnsClickListener) : (String) -> Unit {
    override fun invoke(it: String) {
        parent.model.input.startCountdown.set(true)
    }
}
