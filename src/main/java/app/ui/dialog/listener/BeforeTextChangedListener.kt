/*
 * A single-method interface with TextWatcher's parameters, so a lambda can implement it.
 */
package app.ui.dialog.listener

/** What a layout runs before an EditText's text changes. */
fun interface BeforeTextChangedListener {
    fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int)
}
