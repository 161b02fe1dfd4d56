/*
 * A pass-through activity: it launches the chooser intent it was given, under the given request
 * code, then hands the result to the static onResult callback and finishes. Every instance shares
 * that one callback, so whichever handler was assigned last receives each result.
 */
package vector.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/** Runs a page's file chooser for a web view and hands the result to [onResult]. */
class FileUploadActivity : Activity() {
    private var uploadIntent: Intent? = null
    private var uploadCode: Int = 0

    fun setUploadIntent(intent: Intent?) {
        uploadIntent = intent
    }

    fun setUploadCode(code: Int) {
        uploadCode = code
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FileUploadActivityCreator.inject(this, intent)
        val pick = uploadIntent
        // With no chooser intent there is no result to wait for, so the activity ends at once.
        if (pick == null) finish() else startActivityForResult(pick, uploadCode)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        onResult?.invoke(requestCode, resultCode, data)
        finish()
    }

    companion object {
        /** Who waits for the chosen file. */
        var onResult: ((Int, Int, Intent?) -> Unit)? = null
    }
}
