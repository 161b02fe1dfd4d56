package dsb

import android.app.Application
import app.ui.AppContext

/** The Application the manifest names. */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.init(this)
    }
}
