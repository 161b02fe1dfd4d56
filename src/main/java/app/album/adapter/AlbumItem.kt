/*
 * Supplies the album row layout and hands each Album to it through the binding's item variable.
 */
package app.album.adapter

import androidx.databinding.ViewDataBinding
import app.BR
import app.R
import lib.base.model.Album
import app.pager.LayoutBindingAdapter

class AlbumItem : LayoutBindingAdapter<Album>() {

    override fun getLayoutId(): Int {
        return R.layout.layout_item_album
    }

    override fun bindItem(item: Album, binding: ViewDataBinding) {
        binding.setVariable(BR.item, item)
    }

}
