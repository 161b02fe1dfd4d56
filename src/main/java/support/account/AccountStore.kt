/*
 * Keeps account values in the preferences file named by prefsName, through the object's getString
 * and put. Each Stored binds one key. Sign-in state comes from User's token, not from this store.
 */
package support.account

import lib.base.model.User
import vector.util.PrefsNameProvider

/** Who uses the app: the device's id from the server, and whether a user is signed in. */
object AccountStore : PrefsNameProvider() {

    /** A value kept in the store's preferences. */
    class Stored(private val key: String) {
        fun get(): String? = getString(key)

        fun set(value: String?) = put(key, value)
    }

    /** The id the server gave this device (CommonService DEVICE_ID). */
    val deviceId = Stored("device_id")

    override fun prefsName() = "sp_account"

    @JvmStatic
    fun getInstance(): AccountStore = this

    /** Signed in: the stored user has a token. */
    @JvmStatic
    fun isLoggedIn(): Boolean = !User.get().token.isNullOrEmpty()
}
