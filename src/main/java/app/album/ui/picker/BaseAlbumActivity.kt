/*
 * Gives its bound layout the view model, an album item adapter, a four-column grid config and an
 * item click listener. A tap returns the picked album's path as EXTRA_PATH with RESULT_OK and
 * closes the screen.
 */
package app.album.ui.picker

import android.app.Activity
import android.content.Intent
import androidx.databinding.ViewDataBinding
import app.album.adapter.AlbumItem
import app.databinding.layout.ActivityBaseAlbumBinding
import lib.base.design.ui.viewModel.AlbumViewModel
import mvvm.delegate.view.ViewDelegates
import app.ui.base.ViewModelActivity
import vector.util.LayoutManagers

abstract class BaseAlbumActivity : ViewModelActivity<AlbumViewModel>() {

    override fun createBinding(): ViewDataBinding {
        return ActivityBaseAlbumBinding.inflate(layoutInflater).also {
            it.owner = this
            it.viewModel = viewModel
        }
    }

    /**
     * Created on first access, so the layout gets the same adapter instance every time.
     */
    val adapter by lazy {
        AlbumItem()
    }


    val gridConfig = LayoutManagers.grid(4)


    val itemClickListener = ViewDelegates.Recycler.onItemClick {
        _, position ->
        val album = viewModel.photos.value?.get(position) ?: return@onItemClick
        val intent = Intent()
        intent.putExtra("EXTRA_PATH", album.path)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
