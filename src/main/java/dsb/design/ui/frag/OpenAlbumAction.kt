/*
 * Opens the album screen of the fragment that the StoragePermissionRequest belongs to.
 */
package dsb.design.ui.frag

/**
 * 打开相册。
 */
internal class OpenAlbumAction(private val callback: StoragePermissionRequest) : () -> Unit {

    override fun invoke() {
        // Opens the album of the fragment held by the callback.
        callback.owner.openAlbum()
    }
}
