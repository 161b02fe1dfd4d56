/*
 * Adapts the app's separate text and editor-action listener types to the platform's TextWatcher
 * and OnEditorActionListener, forwarding each callback unchanged.
 */
package app.binding

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.view.KeyEvent
import app.ui.dialog.listener.AfterTextChangedListener
import app.ui.dialog.listener.BeforeTextChangedListener
import app.ui.dialog.listener.EditorActionListener
import app.ui.dialog.listener.OnTextChangedListener

/** A TextWatcher over the listeners a layout gives (any may be null). */
internal class TextWatcherAdapter(
    private val after: AfterTextChangedListener?,
    private val before: BeforeTextChangedListener?,
    private val on: OnTextChangedListener?
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // Here the Int parameter after shadows the after listener property, so the count is what
        // is passed on.
        before?.beforeTextChanged(s, start, count, after)
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // The Int parameter before likewise shadows the before property; a null listener drops the
        // event.
        on?.onTextChanged(s, start, before, count)
    }

    override fun afterTextChanged(s: Editable) {
        after?.afterTextChanged(s)
    }
}

internal class EditorActionListenerAdapter(private val listener: EditorActionListener) : TextView.OnEditorActionListener {
    /**
     * Returns the listener's result, so true from it marks the action as handled.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?) = listener.onEditorAction(v, actionId, event)
}
