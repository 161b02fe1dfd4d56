/*
 * Stateful live holder for an Int, empty unless given a start value.
 */
package app.live

class IntegerLive(value: Int? = null) : StatefulLive<Int>(value)
