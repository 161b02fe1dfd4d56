package eth.annotation.param

/** Replaces the url placeholder {value} with [value]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Path(val value: String = "")
