/*
 * Fixed values that the network code uses to identify the platform and the product.
 */
package base.network

/**
 * 网络请求相关常量
 */
internal object AppConstants {
    const val osType = "android"

    const val productKey = "DSB2016"
    const val productCode = "10001"

    const val channelName = "channel_name"

}
