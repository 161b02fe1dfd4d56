/*
 * Helpers for null checks, RxJava-based scheduling and reflection. The run* functions subscribe to
 * an empty Observable, so the block runs from doOnComplete on whichever scheduler observeOnMain or
 * observeOnIo selects. The delayed variants check the owner's lifecycle through
 * runUnlessDestroyed. The reflection helpers copy fields by name, walk the superclass chain and
 * read class annotations.
 */
package app.bitmap

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.model.KeyedList
import io.reactivex.Observable
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.concurrent.TimeUnit
import kotlin.reflect.KClass

// Runs the block unless the owner's lifecycle is already destroyed; without an owner it always runs
private fun runUnlessDestroyed(owner: LifecycleOwner? = null, block: () -> Unit) {
    // owner?.run yields Unit whenever an owner exists, so the elvis fallback runs the block only
    // when the owner is null.
    owner?.run {
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            block()
        }
    } ?: block()
}

infix fun <T> T?.runIfNull(block: () -> Unit) {
    if (isNull(this)) {
        block()
    }
}

infix fun <T> T?.runIfNotNull(block: () -> Unit) {
    if (isNotNull(this)) {
        block()
    }
}

fun runOnEmptyObservable(block: () -> Unit) {
    // The empty Observable completes at once, so the block runs one time; the returned Disposable
    // is discarded, so the call cannot be cancelled.
    Observable.empty<Any>().observeOnMain().doOnComplete(block).subscribe()
}

inline fun <T1, T2, R> ifBothNonNull(v1: T1?, v2: T2?, block: (T1, T2) -> R): R? {
    return if (allNonNull(v1, v2)) {
        // The !! operators cannot throw here, because allNonNull has just checked both values.
        block(v1!!, v2!!)
    } else {
        null
    }
}

inline fun <T1, T2, T3, R> ifAllNonNull3(v1: T1?, v2: T2?, v3: T3?, block: (T1, T2, T3) -> R): R? {
    return if (allNonNull(v1, v2, v3)) {
        block(v1!!, v2!!, v3!!)
    } else {
        null
    }
}

fun runOnIoThread(block: () -> Unit) {
    Observable.empty<Any>().observeOnIo().doOnComplete(block).subscribe()
}

fun runDelayedWhenAlive(delay: Long, timeUnit: TimeUnit, lifecycle: LifecycleOwner? = null, block: () -> Unit) {
    // The lifecycle is checked when the delay has elapsed and completion reaches the main
    // scheduler, not at the moment the call is scheduled.
    Observable.empty<Any>()
            .delay(delay, timeUnit)
            .observeOnMain()
            .doOnComplete { runUnlessDestroyed(lifecycle) { block() } }
            .subscribe()
}

/**
 * This matches runDelayedWhenAlive except that the block runs on the observeOnIo scheduler.
 */
fun runDelayed(delay: Long, timeUnit: TimeUnit, lifecycle: LifecycleOwner? = null, block: () -> Unit) {
    Observable.empty<Any>()
            .delay(delay, timeUnit)
            .observeOnIo()
            .doOnComplete { runUnlessDestroyed(lifecycle) { block() } }
            .subscribe()
}

/**
 * The reified T makes the is-check possible, and the block runs only for a non-null T. Otherwise
 * is returned in both cases, so the result does not show which path was taken.
 */
inline fun <reified T> Any?.createIfNonNull(block: (T) -> Unit): Otherwise {
    if (this != null && this is T) {
        block(this)
    }
    return Otherwise()
}

@Throws(IllegalAccessException::class)
fun <T : Any> T.copyFields(toCopy: T) {
    val copyFrom = toCopy::class.java
    val declaredFields = copyFrom.declaredFields
    val fields = KeyedList<String, Field>()
    var copyTo: Class<*>? = this::class.java
    while (copyTo != null && copyTo != Any::class.java) {
        copyTo.declaredFields.forEach {
            fields[it.name] = it
        }
        copyTo = copyTo.superclass
    }
    // Static fields (constants, a companion) belong to the class, not to the copied object.
    declaredFields.filterNot { Modifier.isStatic(it.modifiers) }.forEach {
        val name = it.name
        fields[name]?.run {
            // Both fields are made accessible so that private fields can be read and written.
            isAccessible = true
            it.isAccessible = true
            set(this@copyFields, it.get(toCopy))
        }
    }
}

@Suppress("UNCHECKED_CAST")
infix fun <T : Any> T.findSuperClass(clazz: Class<T>): Class<in T>? {
    // Walks up from the receiver's runtime class until it reaches clazz. If the chain reaches
    // Object first, the result is Object's class, not null.
    var tClz: Class<*>? = this::class.java
    while (tClz != null && tClz != Any::class.java && tClz != clazz) {
        tClz = tClz.superclass
    }
    return tClz as Class<in T>?
}

infix fun <T : Any> T.findSuperClass(clazz: KClass<T>): Class<in T>? {
    return findSuperClass(clazz.java)
}

fun <T : Any, A : Annotation> T.getAnnotation(annotationClass: KClass<A>, l: ((A) -> Unit)? = null): A? {
    // Looks only at annotations present on the receiver's runtime class; the callback runs only
    // when an annotation is found.
    val annotation = this::class.java.getAnnotation(annotationClass.java)
    annotation?.let { l?.invoke(it) }
    return annotation
}

@Throws(NullPointerException::class)
fun <T> T?.requireNonNull(s: String = ""): T = this ?: throw NullPointerException(s)

fun allNonNull(vararg args: Any?) = args.all { it != null }

fun <T> isNotNull(value: T?) = value != null

fun <T> isNull(value: T?) = value == null
