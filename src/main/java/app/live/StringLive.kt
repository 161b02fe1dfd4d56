package app.live

/**
 * String StatefulLive; the initial value defaults to null.
 */
class StringLive(value: String? = null) : StatefulLive<String>(value)
