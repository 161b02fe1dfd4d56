/*
 * A process-wide holder of the located city, which LocationServ writes. reset restores the fixed
 * defaults, and clear leaves both values null.
 */
package dsb.model

/**
 * The city the device is in, as the location service found it. Until it has, it is the default
 * city, named "定位中" (locating).
 */
object GpsCity {
    private const val DEFAULT_ID = "110100"
    private const val DEFAULT_NAME = "定位中"

    /**
     * Java sees this property as id() and id(value), which LocationServ calls on INSTANCE. The
     * static getId and getName below are the reads.
     */
    @get:JvmName("id") @set:JvmName("id")
    var id: String? = DEFAULT_ID

    @get:JvmName("name") @set:JvmName("name")
    var name: String? = DEFAULT_NAME

    @JvmStatic
    fun getId(): String? = id

    @JvmStatic
    fun getName(): String? = name

    /** Back to the default, locating again. */
    @JvmStatic
    fun reset() {
        id = DEFAULT_ID
        name = DEFAULT_NAME
    }

    /** Forgets the city. */
    @JvmStatic
    fun clear() {
        id = null
        name = null
    }
}
