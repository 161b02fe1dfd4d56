/*
 * Provides data binding adapters that attach text watchers, an editor action listener, a selection
 * position and an input filter to an EditText from custom layout attributes. Each adapter is a
 * static method keyed by one of the private attribute names below, and only the text watcher
 * adapter accepts a partial set of its attributes.
 */
package app.binding

import android.text.InputFilter
import android.widget.EditText
import androidx.databinding.BindingAdapter
import app.ui.dialog.listener.AfterTextChangedListener
import app.ui.dialog.listener.BeforeTextChangedListener
import app.ui.dialog.listener.EditorActionListener
import app.ui.dialog.listener.OnTextChangedListener

object EditTextBindingAdapters {

    private const val beforeTextChangedAttr = "android:editText_beforeTextChanged"
    private const val onTextChangedAttr = "android:editText_onTextChanged"
    private const val afterTextChangedAttr = "android:editText_afterTextChanged"
    private const val selectionAttr = "android:editText_selection"
    private const val editorActionAttr = "android:editText_editorAction"
    private const val inputFilterAttr = "android:editText_inputFilter"

    @JvmStatic
    @BindingAdapter(
        value = [beforeTextChangedAttr, onTextChangedAttr, afterTextChangedAttr],
        requireAll = false
    )
    /**
     * Because requireAll is false, binding may pass any of the three listeners as null; each call
     * adds one more watcher to the EditText instead of replacing an earlier one.
     */
    fun bindTextWatcher(
        editText: EditText,
        beforeTextChanged: BeforeTextChangedListener?,
        onTextChanged: OnTextChangedListener?,
        afterTextChanged: AfterTextChangedListener?
    ) {
        editText.addTextChangedListener(
            TextWatcherAdapter(
                afterTextChanged,
                beforeTextChanged,
                onTextChanged
            )
        )
    }

    @JvmStatic
    @BindingAdapter(editorActionAttr)
    fun bindEditorActionListener(editText: EditText, editorAction: EditorActionListener) {
        editText.setOnEditorActionListener(EditorActionListenerAdapter(editorAction))
    }

    @JvmStatic
    @BindingAdapter(selectionAttr)
    fun bindSelection(editText: EditText, position: Int) {
        editText.setSelection(position)
    }

    @JvmStatic
    @BindingAdapter(inputFilterAttr)
    fun bindInputFilter(editText: EditText, inputFilter: InputFilter) {
        // Assigning a one-element array drops every filter that was set on the EditText before,
        // including any declared in the layout.
        editText.filters = arrayOf(inputFilter)
    }
}
