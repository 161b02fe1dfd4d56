/*
 * Static helpers that inflate views, build spacers, give contexts the application's theme and
 * check whether a class loads. themedContext wraps the context, so a later setTheme changes only
 * the wrapper, while applyTheme changes the given context itself.
 */
package app.bitmap

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import kotlin.reflect.KClass

/** Inflating views, and contexts that carry the app's theme. */
object FeatureSupport {

    /**
     * With no root, the layout's own root layout params are dropped; attach defaults to false, so
     * the view comes back unattached.
     */
    fun inflate(context: Context, @LayoutRes res: Int, root: ViewGroup? = null, attach: Boolean = false): View =
        LayoutInflater.from(context).inflate(res, root, attach)

    /** An empty view [px] pixels high, as a spacer. */
    fun inflateEmptyOfPx(context: Context, px: Int): View =
        View(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px) }

    /** A context over [context] that can take a theme of its own. */
    fun themedContext(context: Context): Context = ContextThemeWrapper(context, context.applicationInfo.theme)

    /** Gives [context] the application's theme. */
    fun applyTheme(context: Context) = context.setTheme(context.applicationInfo.theme)

    /** Whether the platform has the class (a newer API's class is missing on older ones). */
    fun hasClass(clazz: KClass<*>): Boolean = try {
        // Class.forName also runs the class's static initialisers; only ClassNotFoundException is
        // caught, and other errors still throw.
        Class.forName(clazz.java.name)
        true
    } catch (e: ClassNotFoundException) {
        false
    }
}
