/* Stand-in (see com.quatara.util.RomInfo): the plain-Android permission requester. */
package com.quatara.requester.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.quatara.activity.PermissionRequestActivity
import com.quatara.requester.IQuataRaRequester
import rom.permission.RequestCallback

open class BaseRequester : IQuataRaRequester {

    /** Whether this requester works on the phone. */
    open fun isSupported(context: Context): Boolean = true

    private fun contextOf(host: Any?): Context? = when (host) {
        is Activity -> host
        is Fragment -> host.context
        is Context -> host
        else -> null
    }

    override fun requestPermissions(host: Any, permissions: Array<String>): Boolean =
        requestPermissionsWithCode(host, permissions, 0, null)

    /**
     * Reports at once when every permission is already granted (true is returned); otherwise asks
     * and reports when the user has answered.
     */
    override fun requestPermissionsWithCode(host: Any, permissions: Array<String>, requestCode: Int, callback: RequestCallback?): Boolean {
        val context = contextOf(host) ?: return false
        val missing = permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isEmpty()) {
            callback?.onResult(true)
            return true
        }
        PermissionRequestActivity.start(context, missing.toTypedArray(), requestCode) { callback?.onResult(it) }
        return false
    }

    /** As requestPermissionsWithCode; a refusal shows [message]. */
    override fun requestPermissionsWithMessage(host: Any, permissions: Array<String>, message: String, callback: RequestCallback?): Boolean =
        requestPermissionsWithCode(host, permissions, 0) { granted ->
            if (!granted && message.isNotEmpty()) contextOf(host)?.let { android.widget.Toast.makeText(it, message, android.widget.Toast.LENGTH_SHORT).show() }
            callback?.onResult(granted)
        }

    /** Opens the system's settings page of this app. */
    fun openAppSettings(host: Any?) {
        val context = contextOf(host) ?: return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
