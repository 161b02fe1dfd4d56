/*
 * Lazy initializer that gives the builder a new, empty type adapter factory list.
 */
package app.live

import com.google.gson.TypeAdapterFactory

internal object TypeAdapterFactoryListFactory : () -> MutableList<TypeAdapterFactory> {
    override fun invoke() = mutableListOf<TypeAdapterFactory>()
}
