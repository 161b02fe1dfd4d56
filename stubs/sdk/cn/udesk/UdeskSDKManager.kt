/*
 * Stand-in for the Udesk customer-service chat SDK (an outside service that can't be had here):
 * the members support/udesk/UdeskHelper calls. It keeps the key it was set up with and each chat
 * entry (the user's details and token) where a caller can read them, and logs them; it opens no
 * chat window.
 */
package cn.udesk

import android.content.Context
import android.util.Log
import cn.udesk.config.UdeskConfig

class UdeskSDKManager private constructor() {

    /** One request to open the chat. */
    class Entry(val userInfo: Map<String, String?>, val sdkToken: String?)

    var domain: String? = null
        private set
    var appKey: String? = null
        private set
    var appId: String? = null
        private set

    /** The chat entries so far, oldest first. */
    val entries = mutableListOf<Entry>()

    fun initApiKey(context: Context, domain: String, appKey: String, appId: String) {
        this.domain = domain
        this.appKey = appKey
        this.appId = appId
    }

    fun entryChat(context: Context, config: UdeskConfig, sdkToken: String?) {
        entries.add(Entry(config.defaultUserInfo, sdkToken))
        Log.i("udesk-stub", "chat opened for ${config.defaultUserInfo} (token $sdkToken)")
    }

    companion object {
        private val instance = UdeskSDKManager()

        @JvmStatic
        fun getInstance(): UdeskSDKManager = instance
    }
}
