/*
 * Makes a RequestCall for each HttpRequest that RequestHandler builds.
 */
package app.live

import net.welrolor.HttpRequest

interface CallFactory {

    fun <T> newCall(request: HttpRequest): RequestCall<T>
}
