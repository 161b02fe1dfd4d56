/*
 * Creates Gson instances that write HTML characters such as < and > unescaped.
 */
package net.misarex

import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object GsonFactory: Function0<Gson> {
    override fun invoke() = GsonBuilder().disableHtmlEscaping().create()
}
