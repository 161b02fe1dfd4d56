/*
 * Function object that returns AppContext.context on every call; instance is one shared provider.
 */
package app.pager

import android.content.Context
import app.ui.AppContext

internal class ContextProvider : () -> Context {

    override fun invoke(): Context {
        return AppContext.context
    }

    companion object {

        val instance = ContextProvider()
    }

}
