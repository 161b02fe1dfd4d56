/*
 * A MutableLiveData with short set, get and post names, and a lambda-based observe.
 */
package live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A MutableLiveData observed through a lambda. With no owner the observer stays for good
 * (observeForever). A null [default] leaves the value unset, so observers first hear a real value.
 */
open class Live<T : Any?>(default: T? = null) : MutableLiveData<T>() {

    init {
        // A null default calls no setValue, so the LiveData has no value yet.
        if (default != null) value = default
    }

    /** Sets the value (on the main thread), as the callers write it. */
    fun set(value: T?) = setValue(value)

    fun get(): T? = value

    /** Sets the value from any thread (it arrives on the main thread). */
    fun post(value: T?) = postValue(value)

    /** [block] hears each value set; a null one (a cleared value) reaches it not. */
    fun observe(owner: LifecycleOwner? = null, block: (T) -> Unit): Observer<T> {
        // Null values are dropped here, so block never gets null even when T is nullable.
        val observer = Observer<T> { if (it != null) block(it) }
        // The returned Observer is the handle for removeObserver. With no owner, nothing else
        // removes it.
        if (owner == null) observeForever(observer) else observe(owner, observer)
        return observer
    }
}
