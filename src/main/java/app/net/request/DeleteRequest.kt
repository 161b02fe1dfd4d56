/*
 * Sends the request body built by PostRequest, with its upload progress wrapper, using the DELETE
 * method instead of POST.
 */
package app.net.request

import net.welrolor.HttpRequest
import net.misarex.progress.ProgressRequestBody
import okhttp3.OkHttpClient
import okhttp3.Request

class DeleteRequest<T>(httpClient: OkHttpClient, request: HttpRequest) : PostRequest<T>(httpClient, request) {
    override fun applyMethod(builder: Request.Builder, progressBody: ProgressRequestBody) {
        builder.delete(progressBody)
    }
}
