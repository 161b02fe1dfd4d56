/*
 * A single-method interface, so Kotlin can pass a lambda taking the Editable.
 */
package app.ui.dialog.listener

import android.text.Editable

/** What a layout runs after an EditText's text changed. */
fun interface AfterTextChangedListener {
    fun afterTextChanged(text: Editable)
}
