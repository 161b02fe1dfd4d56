/*
 * Supplies a new OkHttpClient builder on each call, with RetryInterceptor already added first.
 */
package net.misarex

import okhttp3.OkHttpClient

internal object OkHttpClientFactory : Function0<OkHttpClient.Builder> {

    override fun invoke(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
                .addInterceptor(RetryInterceptor())
    }
}
