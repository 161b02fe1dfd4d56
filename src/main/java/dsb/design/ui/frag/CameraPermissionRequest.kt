/*
 * Callable that asks the owning MeFragment for camera permission and, once it is granted, has that
 * fragment open the camera.
 */
package dsb.design.ui.frag

import android.Manifest
import app.ui.helpers.checkPermissions

internal class CameraPermissionRequest(private val owner: MeFragment) : () -> Unit {
    override fun invoke() {
        requestCameraPermission()
    }

    fun requestCameraPermission() {
        // On grant, the owner opens the camera.
        owner.checkPermissions(Manifest.permission.CAMERA, "请打开摄像头权限") {
            owner.openCamera()
        }
    }
}
