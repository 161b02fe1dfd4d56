package app.bitmap

import android.content.ContentResolver.SCHEME_CONTENT
import android.content.ContentResolver.SCHEME_FILE
import android.content.Context
import android.net.Uri
import app.ui.AppContext
import java.io.FileInputStream
import java.io.InputStream

// A uri without a scheme is read as a plain file path
fun Uri.stream(context: Context = AppContext.get()) : InputStream? = when (scheme) {
    null, SCHEME_FILE -> FileInputStream(path)
    // Any scheme other than file, content or none yields null.
    SCHEME_CONTENT -> context.contentResolver.openInputStream(this)
    else -> null
}
