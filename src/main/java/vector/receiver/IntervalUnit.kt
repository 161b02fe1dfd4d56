/*
 * Selects whether TimeTickReceiver counts its interval in minutes or in hours.
 */
package vector.receiver

enum class IntervalUnit {
	MINUTE, HOURS
}
