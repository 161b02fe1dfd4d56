/*
 * A single-method interface; event is nullable since an action can come without a key event.
 */
package app.ui.dialog.listener

import android.view.KeyEvent
import android.widget.TextView

/** What a layout runs on an EditText's editor action; true when it handled it. */
fun interface EditorActionListener {
    fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean
}
