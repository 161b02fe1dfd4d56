/*
 * Adapts an optional lambda to RequestCallback, invoking it only on a granted result; denial does
 * nothing.
 */
package app.ui.helpers

import rom.permission.RequestCallback

class PermissionGrantCallback(
    private val onGranted: (() -> Unit)?
) : RequestCallback {

    override fun onResult(granted: Boolean) {
        if (granted) {
            onGranted?.invoke()
        }
    }

}
