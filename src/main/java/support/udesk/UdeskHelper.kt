/*
 * Wraps the Udesk SDK. init registers the domain and keys with the SDK manager, and setUserInfo
 * stores the token and nickname in process-wide fields. launchChat then sends both values as
 * default user info and enters chat with the token.
 */
package support.udesk

import android.content.Context
import cn.udesk.UdeskSDKManager
import cn.udesk.config.UdeskConfig

object UdeskHelper {
    private var sdkToken: String? = null
    private var nickName: String? = null

    fun init(context: Context, domain: String, appKey: String, appId: String) {
        UdeskSDKManager.getInstance().initApiKey(context, domain, appKey, appId)
    }

    fun setUserInfo(token: String?, name: String?) {
        sdkToken = token
        nickName = name
    }

    fun launchChat(context: Context) {
        val map = HashMap<String, String?>().apply {
            // Both values stay null until setUserInfo runs, and the map type accepts null values.
            this["sdk_token"] = sdkToken
            this["nick_name"] = nickName
        }
        val config = UdeskConfig.Builder().apply {
            setDefualtUserInfo(map)
        }.build()
        UdeskSDKManager.getInstance().entryChat(context, config, sdkToken)
    }
}
