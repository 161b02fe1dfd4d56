/*
 * Fragment extensions that inflate layouts and start activities through shared helpers, using the
 * fragment's context via requireContext, so they need an attached fragment.
 */
package app.bitmap

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Dimension
import androidx.fragment.app.Fragment
import screen.scale.ScaleFitter
import vector.util.IntentLauncher
import kotlin.reflect.KClass

fun Fragment.inflate(res: Int, root: ViewGroup? = null, attachToRoot: Boolean = false): View {
    return FeatureSupport.inflate(requireContext(), res, root, attachToRoot)
}

fun Fragment.inflateEmptyOfPx(@Dimension(unit = Dimension.PX) px: Int): View =
    FeatureSupport.inflateEmptyOfPx(requireContext(), px)

/**
 * The dp value is turned into pixels with the context's ScaleFitter, then reuses the pixel
 * version.
 */
fun Fragment.inflateEmptyOfDp(@Dimension(unit = Dimension.DP) dp: Int) =
    inflateEmptyOfPx(ScaleFitter.fromContext(requireContext()).dpToPx(dp))

/**
 * Returns the same fragment so further calls can be chained.
 */
fun Fragment.startActivity(clz: KClass<*>, vararg extras: Bundle): Fragment {
    IntentLauncher.startWithHost(this, clz, *extras)
    return this
}

fun Fragment.startActivityForResult(clz: KClass<*>, requestCode: Int, vararg extras: Bundle): Fragment {
    IntentLauncher.startForResult(this, clz, requestCode, *extras)
    return this
}
