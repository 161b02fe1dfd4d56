package eth.annotation.method

/** Retries a failed request [count] times, [delay] ms apart. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Retry(val count: Int, val delay: Long)
