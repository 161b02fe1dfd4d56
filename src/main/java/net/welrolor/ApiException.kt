/*
 * An exception that keeps a string code beside its message and optional cause.
 */
package net.welrolor

/** A failed call: the server's error code (or a client code such as -9001) and its message. */
class ApiException(private val code: String, message: String?, cause: Throwable? = null) : Exception(message, cause) {
    fun code(): String = code
}
