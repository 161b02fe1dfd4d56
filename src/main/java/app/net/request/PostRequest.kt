/*
 * Builds a request whose body is either a form or JSON made from the request params, after the
 * headers and URL are applied. Subclasses choose the HTTP verb through applyMethod, which defaults
 * to POST. The body is wrapped so that upload progress reaches progressListener.
 */
package app.net.request

import app.model.BodyType
import net.welrolor.HttpRequest
import net.misarex.jsonDisEsc
import net.misarex.progress.ProgressRequestBody
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.nio.charset.Charset

open class PostRequest<T>(httpClient: OkHttpClient, request: HttpRequest) : OkHttpRequest<T>(httpClient, request) {

    override fun buildRequest(): Request {
        val builder = with(Request.Builder()) {
            applyHeaders(this, request.headers)
            applyUrl(this, request.url)
            applyBody(this, request)
        }
        return builder.build()
    }

    /**
     * PutRequest and DeleteRequest override this to send the same body with PUT or DELETE.
     */
    protected open fun applyMethod(builder: Request.Builder, progressBody: ProgressRequestBody) {
        builder.post(progressBody)
    }

    private fun applyBody(builder: Request.Builder, httpRequest: HttpRequest): Request.Builder {
        val type = httpRequest.bodyType
        val body = when (type) {
            BodyType.DEFAULT, BodyType.FORM -> {
                val formBuilder = FormBody.Builder()
                // Null params give an empty form body, and each value is sent as its toString().
                applyFormParams(formBuilder, httpRequest.params)
                formBuilder.build()
            }
            BodyType.JSON -> {
                val json = jsonDisEsc.toJson(httpRequest.params)
                var mediaType = MediaType.parse(BodyType.JSON.mediaType)

                // set charset
                val requestCharset = httpRequest.contentInfo?.charsetName
                val currentCharset = mediaType?.charset()?.name()
                // If the parsed JSON type has no charset, currentCharset is null, so a requested
                // "utf-8" rebuilds the type as type/subtype; charset=UTF-8. The comparison is
                // case-sensitive, so "utf-8" against an existing UTF-8 also rebuilds, with the
                // same result.
                if (requestCharset != null && requestCharset != currentCharset) {
                    mediaType = MediaType.parse("${mediaType?.type()}/${mediaType?.subtype()}; charset=${Charset.forName(requestCharset).name()}")
                }

                RequestBody.create(mediaType, json)
            }
        }

        applyMethod(builder, ProgressRequestBody(body, progressListener))
        return builder
    }

    private fun applyFormParams(builder: FormBody.Builder, map: Map<String, Any>?): FormBody.Builder {
        map ?: return builder
        for ((key, value) in map) {
            builder.add(key, value.toString())
        }
        return builder
    }
}
