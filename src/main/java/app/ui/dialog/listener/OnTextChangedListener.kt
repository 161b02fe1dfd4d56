/*
 * A single-method interface with TextWatcher's onTextChanged parameters, so a lambda can implement
 * it.
 */
package app.ui.dialog.listener

/** What a layout runs as an EditText's text changes. */
fun interface OnTextChangedListener {
    fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int)
}
