/*
 * Launches an activity of a given class with optional extra bundles and an optional transition
 * animation, through a fluent builder. `create` makes the builder, and at most one of `fade`,
 * `slide`, `custom` or `share` picks the animation. Each of these overwrites the same `anim`
 * field, so the last one called wins. `launch` then either builds an Intent plus ActivityOptions
 * itself, or hands everything to `IntentLauncher.startWithHost` when no animation was chosen.
 */
package app.bitmap

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import androidx.annotation.AnimRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import vector.util.IntentLauncher
import kotlin.reflect.KClass

class Launcher private constructor(
    private val clz: KClass<*>,
    private vararg val extras: Bundle
) {

    /**
     * Null means no animation was chosen, which sends `launch` down the plain `IntentLauncher`
     * path.
     */
    private var anim: Anim? = null

    fun fade(duration: Long = -1): Launcher {
        anim = Fade(duration)
        return this
    }

    fun slide(gravity: Int = Gravity.BOTTOM): Launcher {
        anim = Slide(gravity)
        return this
    }

    fun custom(@AnimRes enterResId: Int, @AnimRes exitResId: Int): Launcher {
        anim = Custom(enterResId, exitResId)
        return this
    }

    fun share(block: SharedElementList.() -> Unit): Launcher {
        anim = Share(block)
        return this
    }

    /**
     * `host` may be an Activity, a Fragment or a Context; any other type, or a Fragment whose
     * context is null, returns silently without starting anything.
     */
    fun launch(host: Any) {
        val context: Context = when (host) {
            is Activity -> host
            is Fragment -> host.context
            is Context -> host
            else -> return
        } ?: return
        if (anim != null) {
            val options: ActivityOptionsCompat
            val intent = Intent(context, clz.java)
            // Every bundle is merged into the same Intent, so a later bundle overwrites an equal
            // key from an earlier one.
            extras.forEach { intent.putExtras(it) }
            when (anim) {
                is Custom -> options = ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    (anim as Custom).enterResId,
                    (anim as Custom).exitResId
                )
                is Fade -> {
                    // The duration travels under `FADE_KEY` for the started activity to read; the
                    // default of -1 passes through unchanged.
                    intent.putExtra(FADE_KEY, (anim as Fade).duration)
                    // Scene transitions need an Activity, so a host that is only a Context returns
                    // here without launching.
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(host) ?: return)
                }
                is Slide -> {
                    intent.putExtra(SLIDE_KEY, (anim as Slide).gravity)
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(host) ?: return)
                }
                is Share -> {
                    // The caller's block fills a fresh list, and that list is both sent as an
                    // extra and used for the shared-element pairs.
                    val element = SharedElementList().apply {
                        (anim as Share).block(this)
                    }
                    intent.putExtra(SHARE_KEY, element)
                    val activity = getActivity(host) ?: return
                    options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                        activity,
                        *element.sharedElements.toTypedArray()
                    )
                }
                else -> return
            }
            ContextCompat.startActivity(context, intent, options.toBundle())
        } else {
            // Only `IntentLauncher` handles this case, so no animation extras are added.
            IntentLauncher.startWithHost(host, clz, *extras)
        }
    }

    /**
     * Unlike `launch`, a plain Context is not accepted here, even if it is an Activity reached
     * through a wrapper.
     */
    private fun getActivity(host: Any): Activity? {
        return when (host) {
            is Activity -> host
            is Fragment -> host.activity
            else -> null
        }
    }

    interface Anim

    class Custom(@AnimRes val enterResId: Int, @AnimRes val exitResId: Int) : Anim

    class Fade(val duration: Long) : Anim

    class Slide(val gravity: Int = Gravity.BOTTOM) : Anim

    class Share(val block: SharedElementList.() -> Unit) : Anim

    companion object {
        private const val FADE_KEY = "android:activity.anim.fade"
        private const val SLIDE_KEY = "android:activity.anim.slide"
        private const val SHARE_KEY = "android:activity.anim.share"

        /**
         * The only way to get an instance, since the constructor is private.
         */
        fun create(clz: KClass<*>, vararg extras: Bundle): Launcher {
            return Launcher(clz, *extras)
        }
    }
}
