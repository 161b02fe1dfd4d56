package app.live

/**
 * Boolean StatefulLive; the initial value defaults to null.
 */
class BooleanLive(b: Boolean? = null) : StatefulLive<Boolean>(b)
