/*
 * Top-level toast helpers that join strings or string resources into one message and pass it to
 * ToastHelper.
 */
package app.bitmap

import android.content.Context
import android.widget.Toast
import androidx.annotation.StringRes
import app.ui.AppContext
import vector.util.BitmapDecoder

fun showText(text: String?, duration: Int = Toast.LENGTH_SHORT) {
  ToastHelper.show(text, duration)
}

fun showTexts(
  vararg texts: String,
  duration: Int = Toast.LENGTH_SHORT
) {
  if (texts.isEmpty()) {
    return
  }
  // Texts are joined with no separator, so showTexts("a", "b") shows "ab".
  var tmp = ""
  texts.forEach {
    tmp += it
  }
  ToastHelper.show(tmp, duration)
}

/**
 * context comes first with a default, so callers passing only id must name it.
 */
fun showResource(
  context: Context = AppContext.get(),
  @StringRes id: Int,
  duration: Int = Toast.LENGTH_SHORT
) {
  ToastHelper.showResource(context,id,duration)
}

fun showResources(
  @StringRes vararg ids: Int,
  context: Context = AppContext.get(),
  duration: Int = Toast.LENGTH_SHORT
) {
  // With no ids this returns before resolving any string, so nothing is shown.
  if (ids.isEmpty()) {
    return
  }
  var tmp = ""
  ids.forEach {
    tmp += BitmapDecoder.getString(it,context)
  }
  ToastHelper.show(tmp, duration)
}
