/*
 * A Gson model of the user, with a cached copy in memory backed by a JSON string in the sp_user
 * preferences. get loads the copy lazily, update and archive write it back, and clear empties
 * both.
 */
package lib.base.model

import com.google.gson.annotations.SerializedName
import vector.util.PrefsNameProvider

/** The signed-in user as the server sends it; [get] is the one kept on the device. */
class User {
    var mobile: String? = null
    var avatar: String? = null
    @SerializedName("user_token")
    var token: String? = null
    @SerializedName("wxuid")
    var wxUid: String? = null

    companion object {
        private const val KEY = "user"
        /**
         * get reads prefs only while this is null, and a missing entry gives a new User, which is
         * cached too. Once set, it is only replaced by update or clear.
         */
        private var current: User? = null

        /** The stored user; an empty one (no token) when nobody has signed in. */
        @JvmStatic
        fun get(): User = current ?: (UserPrefs.getString(KEY)?.let { UserPrefs.jsonConverter().fromJson<User>(it, User::class.java) } ?: User()).also { current = it }

        /** Keeps [user] as the signed-in user. */
        @JvmStatic
        fun update(user: User) {
            current = user
            archive()
        }

        /** Stores the current user, e.g. after its avatar changed. */
        @JvmStatic
        fun archive() = UserPrefs.put(KEY, UserPrefs.jsonConverter().toJson(get()))

        /** Signs out: forgets the user. */
        @JvmStatic
        fun clear() {
            // An empty User rather than null, so get keeps returning it and does not read the
            // removed entry.
            current = User()
            UserPrefs.remove(KEY)
        }
    }

    private object UserPrefs : PrefsNameProvider() {
        override fun prefsName() = "sp_user"
    }
}
