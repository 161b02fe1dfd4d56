package net.misarex

import log.Logger
import okhttp3.Interceptor
import okhttp3.Response

class RetryInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Per call, so calls that run at once through one client keep their own counts.
        var retryCount = 0
        var retryDelay = 0L
        var request = chain.request()
        // 重试中间件生效条件
        try {
            retryCount = request.headers()["RETRY_COUNT"]?.toInt() ?: 0
            retryDelay = request.headers()["RETRY_DELAY"]?.toLong() ?: 0
        } catch (e: Exception) {
        }

        // Retrying needs both headers with nonzero values; otherwise the original request is sent
        // once, unchanged.
        if (retryCount == 0 || retryDelay == 0L) {
            return chain.proceed(chain.request())
        }

        // The control headers are removed so they never reach the server.
        request = request.newBuilder()
                .removeHeader("RETRY_COUNT")
                .removeHeader("RETRY_DELAY")
                .build()

        // 请求首次发起
        var response: Response? = null
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            Logger.error(e)
        }

        // 请求失败后，判断是否满足重播条件，来决定是否重播
        while (shouldRetry(response, retryCount)) {
            // The count drops before each attempt, and the sleep blocks the calling thread for the
            // full delay. If proceed throws, the previous response is kept; else it is closed.
            try {
                retryCount--

                // 并在给定的 delay 后重试
                Thread.sleep(retryDelay)

                // 重新发起http请求
                val retried = chain.proceed(request)
                response?.close()
                response = retried
                Logger.info("重试 = $retryCount")
            } catch (e: Exception) {
                Logger.error(e)
            }
        }

        // 结果处理
        if (response == null) {
            // If every attempt threw, one more attempt is made, and its exception reaches the
            // caller.
            response = chain.proceed(request)
        }
        return response
    }

    /**
     * A missing response counts as a failure, just as a non-success status does.
     */
    private fun shouldRetry(response: Response?, retryCount: Int): Boolean {
        return if (response == null) {
            retryCount > 0
        } else !response.isSuccessful && retryCount > 0
    }
}
