package app

import android.view.View

/** What a dialog is built and run through (BaseDialog). */
interface DialogCallbacks {
    /** The dialog's content. */
    val rootView: View

    /** Builds the content, once, as the dialog is made. */
    fun inflateContent()

    /** Runs once the dialog is made and the main thread is free. */
    fun onStart() {}
}
