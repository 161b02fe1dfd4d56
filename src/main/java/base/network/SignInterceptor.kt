/*
 * Adds a sign parameter to each outgoing request. It sorts the non-null parameters by key,
 * ignoring case, and appends the key pair last. It then joins them as key=value pairs separated by
 * '&', hashes that string with HashUtils and sets the result as sign before the chain proceeds.
 */
package base.network

import app.bitmap.HashUtils
import interceptor.Interceptor
import net.welrolor.Response

/**
 * 对请求添加 sign
 */
class SignInterceptor : Interceptor {

    companion object {
        private const val signParam = "sign"
        private const val keyParam = "key"

        private const val secret = "YOUR_SIGN_SECRET"

        const val PARAM_SEPARATOR = '&'
        const val KEY_VALUE_SEPARATOR = '='
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // 1. 提取值不为空的参数
        val params: MutableList<Pair<String, Any?>> = mutableListOf<Pair<String, Any?>>().apply {
            // Parameters with null values are dropped, so they take no part in the signature.
            request.params?.toList()?.filter { item -> item.second != null }
                ?.forEach { pair -> add(pair) }
        }

        // 参数按 key 排序（忽略大小写）后再加上 KEY
        params.sortWith(Comparator { g1, g2 -> g1.first.compareTo(g2.first, ignoreCase = true) })
        // This pair is appended after sorting, so it always comes last. For example, b=2 and A=1
        // become "A=1&b=2&key=" followed by the secret.
        params.add(keyParam to secret)
        builder.setParam(signParam, HashUtils.hash(generateGetParams(params)))

        return chain.proceed(builder.build())
    }


    /**
     * 把 params 拼接为 key=value&key=value 形式
     */
    private fun generateGetParams(params: List<Pair<String, Any?>>?): String {
        if (params.isNullOrEmpty()) return ""
        val str = StringBuilder()

        val size = params.size
        for (i in 0 until size) {
            val item = params[i]

            str.append(item.first).append(KEY_VALUE_SEPARATOR)
                .append(item.second)

            // The separator goes only between items, so the string has no trailing '&'.
            if (i != size - 1) {
                str.append(PARAM_SEPARATOR)
            }
        }

        return str.toString()
    }
}
