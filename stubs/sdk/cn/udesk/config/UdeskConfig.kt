/* Stand-in for the Udesk SDK's chat configuration (see cn.udesk.UdeskSDKManager). */
package cn.udesk.config

class UdeskConfig private constructor(val defaultUserInfo: Map<String, String?>) {

    class Builder {
        private var userInfo: Map<String, String?> = emptyMap()

        /** The user shown to the agent (the SDK spells it this way). */
        fun setDefualtUserInfo(info: Map<String, String?>): Builder = apply { userInfo = HashMap(info) }

        fun build() = UdeskConfig(userInfo)
    }
}
