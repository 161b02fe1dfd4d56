/*
 * Posts numbered events into one serialized PublishSubject. Each Binding filters that stream by
 * its own numbers, delivers on the main thread and is tied to its owner through
 * withLifecycleOwner. Every subscription joins one CompositeDisposable, and clear empties it.
 * Subscribers only see events posted after they subscribe.
 */
package rx.bus

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import app.util.withLifecycleOwner
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

/**
 * An in-process event bus: events are numbered, may carry data, and reach the subscribers of their
 * number on the main thread. A subscription ends when its owner is destroyed, or on [clear].
 */
open class Router {

    /** One event: its number and what it carries. */
    class Event(val type: Int, val data: Any?)

    /** Subscriptions of one owner, narrowed to some event numbers. */
    inner class Binding(private val owner: LifecycleOwner) {
        /**
         * Empty until types or on is called, and an empty set matches nothing, so subscribing
         * before then receives no events.
         */
        private var types: IntArray = IntArray(0)

        /**
         * Each call replaces the earlier numbers rather than adding to them: on(3) after types(1,
         * 2) leaves only 3.
         */
        fun types(vararg types: Int): Binding = apply { this.types = types }

        /**
         * Both overloads take an int[] on the JVM, so this one needs its own JVM name.
         */
        @JvmName("typesOf")
        fun types(types: IntArray): Binding = apply { this.types = types }

        fun on(type: Int): Binding = types(type)

        fun subscribe(block: (Event) -> Unit) {
            // The numbers are read once here, so later types calls don't change a subscription
            // that already exists.
            val wanted = types
            subscriptions.add(
                events.filter { it.type in wanted }
                    .observeOn(AndroidSchedulers.mainThread())
                    .withLifecycleOwner(owner)
                    .subscribe(block)
            )
        }
    }

    private val events = PublishSubject.create<Event>().toSerialized()
    private val subscriptions = CompositeDisposable()
    private val main = Handler(Looper.getMainLooper())

    fun bind(owner: LifecycleOwner) = Binding(owner)

    fun post(type: Int) = post(type, null)

    fun post(type: Int, data: Any?) {
        val event = Event(type, data)
        // Subscriptions are made on the main thread; posting there keeps the order of events.
        if (Looper.myLooper() == Looper.getMainLooper()) events.onNext(event) else main.post { events.onNext(event) }
    }

    /** Asks a subscriber to open something (a page, a screen): an event like any other. */
    fun navigate(type: Int) = post(type, null)

    fun navigate(type: Int, data: Any?) = post(type, data)

    /** Ends every subscription. */
    fun clear() = subscriptions.clear()
}
