package app.live

/**
 * String StatefulLive; the initial value defaults to null.
 */
class StringLive(b: String? = null) : StatefulLive<String>(b)
