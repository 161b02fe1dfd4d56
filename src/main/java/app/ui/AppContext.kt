/*
 * Holds the Application context, set by init, and an AppConfig that stays AppConfig.create {}
 * until replaced. Reading context, or calling get(), before init throws, since context is
 * lateinit.
 */
package app.ui

import android.app.Application
import android.content.Context
import app.config.AppConfig

/** The application's context and look, for code that has none at hand. App sets them first thing. */
object AppContext {
    lateinit var context: Context
        private set

    /** Backgrounds, error and loading views, image cache: see AppConfig. */
    var config: AppConfig = AppConfig.create {}

    /**
     * Stores the Application itself; App calls this first in its onCreate.
     */
    fun init(app: Application) {
        context = app
    }

    fun get(): Context = context

    fun config(): AppConfig = config

    /** Whether a list drops the images of items scrolled away (AppConfig.imageRecycle). */
    fun isImageRecycleEnabled(): Boolean = config.imageRecycle
}
