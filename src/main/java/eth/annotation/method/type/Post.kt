package eth.annotation.method.type

/** The method is sent as HttpMethod.POST to the base url plus [value]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Post(val value: String)
