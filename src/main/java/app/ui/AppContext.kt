package app.ui

import android.app.Application
import android.content.Context

/** The application's context, for code that has none at hand. App sets it first thing. */
object AppContext {
    lateinit var context: Context
        private set

    fun init(app: Application) {
        context = app
    }

    fun get(): Context = context
}
