/*
 * A Gson model with fields named as its JSON keys. When a key is absent, needLogin stays false and
 * type stays null.
 */
package dsb.model

/** One page of a home banner (forms 38 and 40): image, texts, and the page a tap opens. */
class Banner {
    var icon: String? = null
    var title: String? = null
    var subTitle: String? = null
    var content: String? = null
    var date: String? = null
    /** The form's view type, which picks the page's layout (31 or 40). */
    var type: Int? = null
    var url: String? = null
    var needLogin: Boolean = false
}
