/*
 * Exposes AlbumRepo's photos and starts their load at most once per view model.
 */
package lib.base.design.ui.viewModel

import app.album.repo.AlbumRepo
import app.live.LiveBinder
import vector.design.viewModel.ViewModelEx

/** The album screen's images: the device's pictures and the app's cached ones. */
class AlbumViewModel : ViewModelEx() {
    private val repo = AlbumRepo()
    /**
     * state sets this on its first call and returns it afterwards, so loadAlbums runs once.
     */
    private var binder: LiveBinder<MutableList<lib.base.model.Album>>? = null

    val photos = repo.photos

    /** The images, as the screen's list binds them. */
    fun getAlbums() = photos

    /** The load of the images, started on first use. */
    fun state(): LiveBinder<MutableList<lib.base.model.Album>> = binder ?: repo.loadAlbums().also { binder = it }
}
