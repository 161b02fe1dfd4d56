package com.quatara.requester

import rom.permission.RequestCallback

/**
 * Each method gets the same host and permissions. PermissionHelper passes the Boolean each returns
 * straight back to its caller. A null callback must be accepted.
 */
interface IQuataRaRequester {
    /**
     * Requests [permissions] for [host].
     *
     * @param permissions permission group
     */
    fun requestPermissions(host: Any, permissions: Array<String>): Boolean

    /**
     * Requests [permissions] for [host].
     *
     * @param permissions permission group
     * @param requestCode request code
     * @param callback authorization result callback
     */
    fun requestPermissionsWithCode(
        host: Any,
        permissions: Array<String>,
        requestCode: Int,
        callback: RequestCallback?
    ): Boolean

    /**
     * Requests [permissions] for [host].
     *
     * @param permissions permission group
     * @param callback authorization result callback
     */
    fun requestPermissionsWithMessage(
        host: Any,
        permissions: Array<String>,
        message: String,
        callback: RequestCallback?
    ): Boolean
}
