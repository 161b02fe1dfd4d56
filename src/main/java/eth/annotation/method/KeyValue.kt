package eth.annotation.method

/** One name and value, in [Headers] and [Customizes]. */
@Retention(AnnotationRetention.RUNTIME)
annotation class KeyValue(val key: String, val value: String)
