package eth.annotation.method.type

/** The method is sent as HttpMethod.UPLOAD to the base url plus [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Upload(val value: String)
