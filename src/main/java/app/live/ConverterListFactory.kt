/*
 * Lazy initializer that gives the builder a new, empty converter list.
 */
package app.live

import app.result.ResultConverter

internal object ConverterListFactory : () -> MutableList<ResultConverter> {
    override fun invoke() = mutableListOf<ResultConverter>()
}
