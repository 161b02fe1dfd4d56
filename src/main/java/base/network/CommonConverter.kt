/*
 * Turns a server response body into an ApiResult. A result counts as a success only when the
 * error_code field equals "0", and then the data field is kept as a string. In every other case
 * only the msg field is copied into the message.
 */
package base.network

import app.result.ApiResult
import app.result.CachingResultParser
import net.welrolor.HttpRequest
import org.json.JSONObject

/**
 * 服务器返回通用解析
 */
class CommonConverter : CachingResultParser() {

    private object Tag {
        const val errorCode = "error_code"
        const val msg = "msg"
        const val data = "data"
    }

    private object ErrorCode {
        /**
         * 业务网络请求成功
         */
        const val success = "0"
    }

    override fun parseData(httpCode: Int?, content: String?, request: HttpRequest): ApiResult {
        val result = ApiResult()

        // A null or empty body returns a result that has only a message set, with success left at
        // its default.
        if (content.isNullOrEmpty()) {
            // 服务器错误
            result.message = "服务器错误"
            return result
        }

        // org.json throws JSONException here when the body is not a JSON object. Also, optString
        // returns "" for a missing key, so a missing error_code fails the success check.
        val jsonObject = JSONObject(content)
        val code = jsonObject.optString(Tag.errorCode)
        if (ErrorCode.success == code) {
            // 服务器成功
            result.success = true
            result.errorCode = code
            result.data = jsonObject.optString(Tag.data)
        } else {
            result.message = jsonObject.optString(Tag.msg)
        }
        return result
    }
}
