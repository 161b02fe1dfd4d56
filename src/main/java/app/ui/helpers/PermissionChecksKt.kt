/*
 * Sends permission requests from fragments or activities, for one or several permissions, to
 * PermissionHelper with a message. The callback is wrapped in PermissionGrantCallback, so it runs
 * only on grant. ensureSignedIn opens the sign-in screen when AccountStore reports no login.
 */
package app.ui.helpers

import android.app.Activity
import androidx.fragment.app.Fragment
import support.account.AccountStore
import dsb.design.ui.activity.SignInActivity
import rom.permission.PermissionHelper
import vector.util.IntentLauncher

fun <T : Fragment> T.checkPermissions(
    value: String,
    message: String? = null,
    callback: (() -> Unit)? = null
) {
    checkPermissions(arrayOf(value), message, callback)
}

fun <T : Fragment> T.checkPermissions(
    value: Array<String>,
    message: String? = null,
    callback: (() -> Unit)? = null
) {
    // A fragment with no activity returns without requesting and without calling back.
    val act = this.activity ?: return
    act.checkPermissions(value, message, callback)
}


fun <T : Activity> T.checkPermissions(
    value: String,
    message: String? = null,
    callback: (() -> Unit)? = null
) {
    checkPermissions(arrayOf(value), message, callback)
}

fun <T : Activity> T.checkPermissions(
    value: Array<String>,
    message: String? = null,
    callback: (() -> Unit)? = null
) {
    PermissionHelper.requestPermissionsWithMessage(
        this,
        value,
        message ?: "",
        PermissionGrantCallback(callback)
    )
}

fun ensureSignedIn(): Boolean {
    return if (AccountStore.isLoggedIn()) {
        true
    }
    else {
        // Returns false after starting sign-in, telling the caller the user is not signed in yet.
        IntentLauncher.start(SignInActivity::class)
        false
    }
}
