/*
 * Stores each selected tab index into MainActivity's tabSelected.
 */
package dsb.design.ui.activity

internal class TabSelectListener(private val activity: MainActivity) : (Int) -> Unit {
    override fun invoke(it: Int) {
        activity.tabSelected.set(it)
    }
}
