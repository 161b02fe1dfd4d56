/*
 * Stateful live holder for a Boolean, empty unless given a start value.
 */
package app.live

class BooleanLive(value: Boolean? = null) : StatefulLive<Boolean>(value)
