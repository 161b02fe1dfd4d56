/*
 * Mutable retry count and millisecond delay, defaulting to 3 and 1000.
 */
package net.welrolor

data class RetryPolicy(
    var retryCount: Int = 3, var delayMillis: Long = 1000
) {

    override fun toString(): String {
        return "Retry(count=$retryCount, delay=$delayMillis)"
    }
}
