package dsb.design.ui.activity

import app.ui.helpers.addBackIcon
import app.ui.helpers.withViewState
import app.album.ui.picker.BaseAlbumActivity
import lib.base.design.ui.viewModel.AlbumViewModel

class AlbumActivity : BaseAlbumActivity(){

    override fun flowOfNavBar() {
        navBar.addBackIcon(this)
        navBar.mid.setText("相册")
    }

    override fun flowOfSetup() {
        // The cast assumes the base class supplies an AlbumViewModel; any other type throws
        // ClassCastException.
        val model = viewModel as AlbumViewModel
        model.state().withViewState(this)
    }
}
