/*
 * Rebuilds each request from a copy of the original. Platform and app version are set every time,
 * device id and token only when present, and the chain then proceeds with the rebuilt request
 * instead of the original.
 */
package base.network

import interceptor.Interceptor
import lib.base.model.User
import support.account.AccountStore
import net.welrolor.Response
import vector.util.AppPackageHelper

/**
 * Adds the params every request carries: the platform, the app's version, the device id once the
 * server gave one and, once signed in, the user's token, by which the server knows the user.
 */
class CommonParamsInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
            .setParam(ParamKeys.platform, AppConstants.osType)
            .setParam(ParamKeys.appVersion, AppPackageHelper.versionName)
        // A null device id or token leaves that param out rather than sending it empty.
        AccountStore.deviceId.get()?.let { builder.setParam(ParamKeys.deviceId, it) }
        User.get().token?.let { builder.setParam(ParamKeys.userToken, it) }
        return chain.proceed(builder.build())
    }
}
