/*
 * Shows toasts while remembering the last Toast and its text, so repeating the same message reuses
 * that Toast.
 */
package app.bitmap

import android.annotation.SuppressLint
import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.ui.AppContext
import vector.util.BitmapDecoder

internal object ToastHelper {

    var lastToast : Toast? = null

    var lastMessage : String? = null

    fun showResource(context: Context,@StringRes id: Int, duration: Int = Toast.LENGTH_SHORT) {
        show(BitmapDecoder.getString(id, context), duration)
    }

    @SuppressLint("ShowToast")
    fun show(message: String?, duration: Int = Toast.LENGTH_SHORT) {
        if (message.isNullOrEmpty()) {
            return
        }
        // A new Toast is made only on first use or when the text differs; a changed duration alone
        // keeps the old Toast.
        if (lastToast == null || message != lastMessage){
            lastToast = Toast.makeText(AppContext.get(), message, duration)
            lastMessage = message
        }
        lastToast?.show()
    }


}
