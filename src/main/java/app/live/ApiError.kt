/*
 * Error value whose toString prints its code, message and cause.
 */
package app.live

data class ApiError(val code: String, val message: String?, var cause: Throwable? = null) {

    override fun toString(): String = "Error(code=$code, message=$message, e=$cause)"
}
