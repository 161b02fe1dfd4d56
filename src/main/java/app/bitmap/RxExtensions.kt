package app.bitmap

import e.a.C
import e.a.l_2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

fun <T : Any> C<T>.observeOnIo(): C<T> = this.a(Schedulers.io())

fun <T : Any> C<T>.observeOnMain(): C<T> = this.a(AndroidSchedulers.mainThread())

fun <T : Any> C<T>.subscribeOnIo(): C<T> = this.c(Schedulers.io())

/**
 * Schedulers.newThread starts a fresh thread for each subscription.
 */
fun <T : Any> C<T>.subscribeOnNewThread(): C<T> = this.c(Schedulers.newThread())


fun <T : Any> l_2<T>.observeOnMain(): l_2<T> = this.a(AndroidSchedulers.mainThread())

fun <T : Any> l_2<T>.subscribeOnIo(): l_2<T> = this.c(Schedulers.io())
