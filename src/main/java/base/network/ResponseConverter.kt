/*
 * Builds an ApiResult from a failed response's text by trying to read it as a JSON object, falling
 * back to the HTTP code and a fixed message for any value it cannot get.
 */
package base.network

import app.result.ApiResult
import app.result.CachingResultParser
import net.welrolor.HttpRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * The converter after CommonConverter, reached only when that one fails. It reports the failure
 * with the code the body gives: the envelope's `error_code` and `msg`, or for a body that is no
 * envelope, the HTTP status and "服务器错误".
 */
class ResponseConverter : CachingResultParser() {

    override fun parseData(code: Int?, errorMessage: String?, request: HttpRequest): ApiResult {
        val result = ApiResult()
        val envelope = try {
            JSONObject(errorMessage ?: "")
        } catch (e: JSONException) {
            null
        }
        // optString gives an empty string for a missing key, which takeIf turns into null. For
        // example, {"error_code":"1001"} with code 500 gives "1001", text that is not JSON gives
        // "500", and a null code leaves errorCode null.
        result.errorCode = envelope?.optString("error_code")?.takeIf { it.isNotEmpty() } ?: code?.toString()
        result.message = envelope?.optString("msg")?.takeIf { it.isNotEmpty() } ?: "服务器错误"
        return result
    }
}
