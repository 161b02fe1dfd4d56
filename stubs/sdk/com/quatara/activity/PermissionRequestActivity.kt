/* Stand-in (see com.quatara.util.RomInfo): the screen that asks Android for permissions. */
package com.quatara.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import rom.permission.RequestCallback

/** Asks for the permissions it is started with and reports to the waiting callback. */
class PermissionRequestActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        current = this
        requestPermissions(intent.getStringArrayExtra(PERMISSIONS) ?: emptyArray(), intent.getIntExtra(CODE, 0))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
        pending?.also { pending = null }?.onResult(granted)
        finish()
    }

    override fun onDestroy() {
        if (current === this) current = null
        super.onDestroy()
    }

    companion object {
        private const val PERMISSIONS = "permissions"
        private const val CODE = "code"
        private var pending: RequestCallback? = null
        private var current: PermissionRequestActivity? = null

        fun start(context: Context, permissions: Array<String>, requestCode: Int, callback: RequestCallback) {
            pending = callback
            val intent = Intent(context, PermissionRequestActivity::class.java)
                .putExtra(PERMISSIONS, permissions).putExtra(CODE, requestCode)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        /** Closes the request screen, if it is still open. */
        @JvmStatic
        fun close() {
            current?.finish()
        }
    }
}
