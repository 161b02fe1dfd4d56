package dsb.design.ui.frag

import android.Manifest
import app.ui.helpers.checkPermissions

internal class StoragePermissionRequest(internal val owner: MeFragment) : () -> Unit {
    override fun invoke() {
        requestStoragePermission()
    }

    fun requestStoragePermission() {
        // Passes itself to OpenAlbumAction, so the grant callback can reach this request.
        owner.checkPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, "请打开相册权限", OpenAlbumAction(this))
    }
}
