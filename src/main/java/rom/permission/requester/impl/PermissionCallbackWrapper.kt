/*
 * Wraps a RequestCallback so that each result closes PermissionRequestActivity, forwards to the
 * wrapped callback, shows message as a toast when not all permissions were granted, and opens app
 * settings for host when options.element is true. options is a shared Ref.BooleanRef, and its flag
 * is read only when onResult runs.
 */
package rom.permission.requester.impl

import com.quatara.requester.impl.BaseRequester
import android.content.Context
import android.widget.Toast
import com.quatara.activity.PermissionRequestActivity
import kotlin.jvm.internal.Ref
import rom.permission.RequestCallback

class PermissionCallbackWrapper internal constructor(
    private val requester: BaseRequester,
    private val callback: RequestCallback?,
    private val context: Context,
    private val message: String,
    private val options: Ref.BooleanRef,
    private val host: Any?
) : RequestCallback {
    override fun onResult(allGranted: Boolean) {
        PermissionRequestActivity.close()
        try {
            if (callback != null) {
                callback.onResult(allGranted)
            }
        } catch (ignored: Throwable) {
            ignored.printStackTrace()
        }
        if (!allGranted) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        if (options.element) {
            requester.openAppSettings(host)
        }
    }
}
