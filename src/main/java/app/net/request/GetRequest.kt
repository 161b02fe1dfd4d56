/*
 * Builds a GET request from the request URL with the params added as query parameters, then
 * applies the request headers; OkHttpRequest runs the call.
 */
package app.net.request

import android.net.Uri
import net.welrolor.HttpRequest
import okhttp3.OkHttpClient
import okhttp3.Request

open class GetRequest<T>(httpClient: OkHttpClient, request: HttpRequest) : OkHttpRequest<T>(httpClient, request) {

    override fun buildRequest(): Request {
        val builder = Request.Builder().get()
        return applyHeaders(applyUrl(builder, buildUrl()), request.headers).build()
    }

    /**
     * Null or empty params leave the URL unchanged; otherwise each value is added through
     * toString(), so /items?a=1 with {b: 2} becomes /items?a=1&b=2.
     */
    private fun applyQueryParams(builder: Uri.Builder, map: Map<String, Any>?): Uri.Builder {
        if (map == null || map.isEmpty()) return builder
        for (it in map.keys) {
            builder.appendQueryParameter(it, map[it].toString())
        }
        return builder
    }

    private fun buildUrl(): String {
        var uriBuilder = Uri.parse(request.url).buildUpon()
        uriBuilder = applyQueryParams(uriBuilder, request.params)
        return uriBuilder.build().toString()
    }
}
