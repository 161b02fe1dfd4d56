/*
 * Rewrites a request's base URL from the value stored under hostKey in its customizes map;
 * otherwise it forwards the request unchanged down the chain.
 */
package interceptor

import net.welrolor.Response

class HostInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val customizes = originRequest.customizes()
        if (customizes != null && customizes.containsKey(hostKey)) {
            // 用自定义的 host 作为 baseUrl 重新构建请求
            return chain.proceed(originRequest.newBuilder().baseUrl(customizes[hostKey]?.toString()).build())
        }
        // 继续请求，交给下一个拦截器处理
        return chain.proceed(originRequest)
    }

    companion object {
        /**
         * RequestFactory stores a Host annotation's value under this key.
         */
        const val hostKey: String = "hostInterceptorKey"
    }
}
