package eth.annotation.method.type

/** The method is sent as HttpMethod.DELETE to the base url plus [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Delete(val value: String)
