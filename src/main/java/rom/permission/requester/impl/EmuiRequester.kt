/*
 * A BaseRequester whose isSupported reports true below KitKat and, from API 19 on, only when the
 * app-op check returns MODE_ALLOWED. checkAppOp reaches AppOpsManager.checkOp(int, int, String)
 * through reflection, passing the calling UID and the package name. A reflection failure, a
 * non-Int result or any other mode all count as false.
 */
package rom.permission.requester.impl

import com.quatara.requester.impl.BaseRequester
import android.annotation.TargetApi
import android.app.AppOpsManager
import android.content.Context
import android.os.Binder
import android.os.Build
import android.util.Log

open class EmuiRequester : BaseRequester() {
    private val TAG = "EMUIRequester"
    override fun isSupported(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // 24 is the hidden AppOpsManager.OP_SYSTEM_ALERT_WINDOW
            return checkAppOp(context, 24)
        } else {
            return true
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private fun checkAppOp(context: Context, op: Int): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            try {
                // checkOp(int, int, String) is hidden, so it is called through reflection
                val method = AppOpsManager::class.java.getDeclaredMethod(
                    "checkOp", Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, String::class.java
                )
                // Outside an incoming Binder call, getCallingUid returns this process's own UID,
                // so the op is checked for this app.
                val result = method.invoke(manager, op, Binder.getCallingUid(), context.packageName)
                // invoke returns the int result boxed; any other result falls through to the final
                // false.
                if (result is Int) {
                    return result == AppOpsManager.MODE_ALLOWED
                }
            } catch (e: Exception) {
                Log.e(TAG, Log.getStackTraceString(e))
                return false
            }
        } else {
            Log.e(TAG, "Below API 19 cannot invoke!")
        }
        return false
    }
}
