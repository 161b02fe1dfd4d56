package app.live

/**
 * Int StatefulLive; the initial value defaults to null.
 */
class IntegerLive(b: Int? = null) : StatefulLive<Int>(b)
