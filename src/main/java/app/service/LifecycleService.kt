package app.service

import android.app.Service
import android.content.Intent
import android.os.IBinder

import androidx.annotation.CallSuper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher

import vector.util.IntentUtils

/**
 * Base class for [Service] implementations which implement [LifecycleOwner].
 *
 * The default implementation manages the lifecycle according to the service
 * lifecycle rules. Calling `super` if you override any of these methods is
 * required.
 */
abstract class LifecycleService : Service(), LifecycleOwner {
    /**
     * Created on first access, normally from onCreate, because the dispatcher needs this service
     * as its owner.
     */
    private val dispatcher: ServiceLifecycleDispatcher by lazy {
        ServiceLifecycleDispatcher(this)
    }

    @CallSuper
    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
    }

    @CallSuper
    override fun onBind(intent: Intent?): IBinder? {
        dispatcher.onServicePreSuperOnBind()
        // Returns null, so binding yields no interface unless a subclass overrides this.
        return null
    }

    // super.onStartCommand() calls onStart(), which dispatches the start event.
    @CallSuper
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, as after a sticky restart, skips both handlers but still reaches super.
        intent?.let {
            IntentUtils.handle(this, it)
            handleIntent(it)
        }
        // Runs after the handlers, so the start event is dispatched only once intent handling has
        // finished.
        return super.onStartCommand(intent, flags, startId)
    }

    protected abstract fun handleIntent(intent: Intent)

    @CallSuper
    override fun onStart(intent: Intent?, startId: Int) {
        dispatcher.onServicePreSuperOnStart()
    }

    @CallSuper
    override fun onDestroy() {
        dispatcher.onServicePreSuperOnDestroy()
    }

    override fun getLifecycle(): Lifecycle {
        return dispatcher.lifecycle
    }
}
