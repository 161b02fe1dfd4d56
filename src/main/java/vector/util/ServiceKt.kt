/*
 * Starts one of the app's services by class, through an explicit intent built from the given
 * context.
 */
package vector.util

import android.app.Service
import android.content.Context
import android.content.Intent
import kotlin.reflect.KClass

/** Starts the service [service] of this app. */
fun launchService(context: Context, service: KClass<out Service>) {
    context.startService(Intent(context, service.java))
}
