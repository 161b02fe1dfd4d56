/*
 * Lazily builds one shared ApiClient on first access. It takes its host from app metadata and adds
 * two converters and three interceptors.
 */
package base.network

import app.live.ApiClient
import interceptor.PassThroughInterceptor
import net.misarex.OkHttpProvider
import vector.util.AppPackageHelper

/**
 * eth 容器
 */
val EthInst: ApiClient by lazy {
    val ethProvider = OkHttpProvider.Builder().build()
    // If the "host" metadata is absent, the base URL is the empty string.
    val baseUrl = AppPackageHelper.getMetaData("host") ?: ""

    ApiClient.Builder()
        .setBaseUrl(baseUrl)
        .addConverter(CommonConverter())
        .addConverter(ResponseConverter())
        .addInterceptor(CommonParamsInterceptor())
        .addInterceptor(SignInterceptor())
        .addInterceptor(PassThroughInterceptor())
        .build(ethProvider)
}
