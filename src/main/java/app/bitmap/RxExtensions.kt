/*
 * Shorthand extensions that move an Observable's downstream work or its subscription onto the io,
 * new-thread or Android main-thread schedulers.
 */
package app.bitmap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> Observable<T>.observeOnIo(): Observable<T> = this.observeOn(Schedulers.io())

fun <T : Any> Observable<T>.observeOnMain(): Observable<T> = this.observeOn(AndroidSchedulers.mainThread())

/**
 * subscribeOn sets where the source runs, unlike observeOn above.
 */
fun <T : Any> Observable<T>.subscribeOnIo(): Observable<T> = this.subscribeOn(Schedulers.io())

fun <T : Any> Observable<T>.subscribeOnNewThread(): Observable<T> = this.subscribeOn(Schedulers.newThread())
