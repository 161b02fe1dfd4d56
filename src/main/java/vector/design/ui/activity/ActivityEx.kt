/*
 * Calls flowOfData once the superclass's onCreate has finished, so a subclass overrides it to
 * start loading.
 */
package vector.design.ui.activity

import android.os.Bundle
import app.ui.base.ViewModelActivity
import vector.design.viewModel.ViewModelEx

/** A screen with a view model [VM]; [flowOfData] runs after setup, to start its loads. */
abstract class ActivityEx<VM : ViewModelEx> : ViewModelActivity<VM>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        flowOfData()
    }

    open fun flowOfData() {}
}
