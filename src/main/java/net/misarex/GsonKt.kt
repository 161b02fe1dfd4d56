/*
 * Exposes one shared Gson from GsonFactory, built once on first read of jsonDisEsc.
 */
package net.misarex

import com.google.gson.Gson

private val jsonDisEscLazy = lazy(GsonFactory)

val jsonDisEsc: Gson get() = jsonDisEscLazy.value
