/*
 * A Gson model. id is 0 and name is empty when absent.
 */
package dsb.model

/** An article category: one tab of the Info page. */
class Category {
    var id: Int = 0
    var name: String = ""
}
