package eth.annotation.method

/** Sends the request to this host in place of the base url. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Host(val value: String)
