/*
 * Observes its screen's lifecycle and reacts only to ON_CREATE, storing the source as owner and
 * then calling onCreate; it ignores all other events.
 */
package vector.design.viewModel

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A screen's view model. The screen adds it to its lifecycle; on ON_CREATE it learns its [owner]
 * and [onCreate] runs. The screen hands it activity results.
 */
abstract class ViewModelEx : LifecycleEventObserver {
    lateinit var owner: LifecycleOwner
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // owner is lateinit, so reading it before ON_CREATE throws.
        if (event == Lifecycle.Event.ON_CREATE) {
            owner = source
            onCreate()
        }
    }

    open fun onCreate() {}

    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
}
