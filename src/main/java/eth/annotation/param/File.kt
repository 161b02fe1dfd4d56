package eth.annotation.param

/** A file part named [value]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class File(val value: String = "")
