/*
 * Function object that returns the nav bar of the activity's state layout on each call.
 */
package app.ui.base

import vector.design.ui.nav.NavBar

internal class NavBarProvider(
    private val activity: ContentActivity
) : () -> NavBar {

    override fun invoke(): NavBar {
        return activity.stateLayout.navBar
    }

}
