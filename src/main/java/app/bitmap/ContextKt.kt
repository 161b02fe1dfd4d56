/*
 * Context extensions for a separate copy, screen fitting and an inflater.
 */
package app.bitmap

import android.content.Context
import android.view.LayoutInflater
import screen.scale.FitMode
import screen.scale.ScreenFitter

/** A context of its own over this one's, whose display metrics can change alone. */
fun Context.copyContext(): Context = createConfigurationContext(resources.configuration)

/** Gives this context's display metrics the sizes of [mode]. */
fun Context.applySizeMode(mode: FitMode) = ScreenFitter.fit(this, mode)

/**
 * A member getLayoutInflater, as Activity has, wins over this extension for such receivers.
 */
fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)
