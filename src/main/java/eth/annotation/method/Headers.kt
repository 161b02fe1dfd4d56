package eth.annotation.method

/** Fixed headers of a request. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Headers(val value: Array<KeyValue>)
