/*
 * Lazy initializer that gives the builder a new, empty interceptor list.
 */
package app.live

import interceptor.Interceptor

internal object InterceptorListFactory : () -> MutableList<Interceptor> {
    override fun invoke() = mutableListOf<Interceptor>()
}
