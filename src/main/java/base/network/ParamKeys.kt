/*
 * Gathers request parameter key names as constants, so every caller uses the same spelling.
 */
package base.network

internal object ParamKeys {

    const val platform = "platform"
    const val userToken = "user_token"
    const val appVersion = "app_version"
    const val appName = "app_name"


    const val deviceId = "device_id"
    const val channel = "channel"
    const val dsbDid = "dsb_did"
}
