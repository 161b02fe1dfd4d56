/*
 * Static entry points that send a permission request to the requester chosen for the current ROM.
 * Each call reads RomInfoHolder.romInfo afresh, asks the shared PermissionRequesterFactory for a
 * requester, and returns that requester's Boolean unchanged, so nothing is cached between calls.
 */
package rom.permission

import kotlin.jvm.JvmStatic
import rom.permission.factory.PermissionRequesterFactory
import com.quatara.util.RomInfo
import com.quatara.util.RomInfoHolder

object PermissionHelper {
    /**
     * Requests [permissions] for [host] through the requester that matches the current ROM.
     */
    @JvmStatic
    fun requestPermissions(host: Any, permissions: Array<String>): Boolean {
        val romInfo: RomInfo = RomInfoHolder.romInfo
        val requester = PermissionRequesterFactory.instance.getPermissionRequester(romInfo)
        // The factory's return type is nullable; !! turns a null into a NullPointerException
        // rather than a quiet false.
        return requester!!.requestPermissions(host, permissions)
    }

    @JvmStatic
    fun requestPermissionsWithCode(host: Any, permissions: Array<String>, requestCode: Int, callback: RequestCallback?): Boolean {
        val romInfo: RomInfo = RomInfoHolder.romInfo
        val requester = PermissionRequesterFactory.instance.getPermissionRequester(romInfo)
        return requester!!.requestPermissionsWithCode(host, permissions, requestCode, callback)
    }

    @JvmStatic
    fun requestPermissionsWithMessage(host: Any, permissions: Array<String>, message: String, callback: RequestCallback?): Boolean {
        val romInfo: RomInfo = RomInfoHolder.romInfo
        val requester = PermissionRequesterFactory.instance.getPermissionRequester(romInfo)
        return requester!!.requestPermissionsWithMessage(host, permissions, message, callback)
    }
}
