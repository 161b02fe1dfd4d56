/*
 * Builds a service of the reified type T through the shared EthInst client.
 */
package base.network

@PublishedApi
internal object EthAccessor {
    inline fun <reified T : Any> create(): T {
        return EthInst.create(T::class)
    }
}
