/*
 * Album picker screen: adds a back icon and a fixed title, then binds the view model's state to
 * this activity.
 */
package dsb.design.ui.activity

import app.ui.helpers.addBackIcon
import app.ui.helpers.withViewState
import app.album.ui.picker.BaseAlbumActivity

class AlbumActivity : BaseAlbumActivity(){

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("相册")
    }

    override fun flowOfSetup() {
        viewModel.state().withViewState(this)
    }
}
