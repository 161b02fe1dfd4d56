/*
 * Two constants, which Gson reads from JSON strings equal to their names.
 */
package dsb.model

/** The two entries of the Msg tab, named by their keys in MessageApi.info. */
enum class MsgType {
    CUSTOMER,
    SYSTEM
}
