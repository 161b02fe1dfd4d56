/*
 * A GET request identical to GetRequest, adding no behaviour of its own.
 */
package app.net.request

import net.welrolor.HttpRequest
import okhttp3.OkHttpClient

class SimpleGetRequest<T>(httpClient: OkHttpClient, request: HttpRequest) : GetRequest<T>(httpClient, request)
