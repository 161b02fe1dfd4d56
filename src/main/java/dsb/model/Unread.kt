/*
 * A Gson model with one count, which is 0 when absent.
 */
package dsb.model

/** How many system messages are unread. */
class Unread {
    var num: Int = 0
}
