package eth.annotation.method.type

/** The method is sent as HttpMethod.GET to the base url plus [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Get(val value: String)
