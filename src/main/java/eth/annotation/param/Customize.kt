package eth.annotation.param

/** A customize named [value]. */
@Target(AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class Customize(val value: String = "")
