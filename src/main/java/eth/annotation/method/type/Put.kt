package eth.annotation.method.type

/** The method is sent as HttpMethod.PUT to the base url plus [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Put(val value: String)
