package base.network

@PublishedApi
internal object EthAccessor {
    inline fun <reified T> require(): T {
        // Reading EthInst forces the lazy Eth instance to be built.
        EthInst
        throw NullPointerException()
    }
}
