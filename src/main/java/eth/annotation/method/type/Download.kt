package eth.annotation.method.type

/** The method is sent as HttpMethod.DOWNLOAD to the base url plus [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Download(val value: String)
