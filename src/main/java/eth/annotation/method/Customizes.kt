package eth.annotation.method

/** Fixed customizes of a request, read by interceptors. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Customizes(val value: Array<KeyValue>)
