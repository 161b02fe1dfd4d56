/*
 * Converts dp and dimension resources through a context's current display metrics rather than a
 * fixed factor, so any density that ScreenFitter.fit wrote into them is honoured.
 */
package screen.scale

import android.content.Context
import android.util.TypedValue
import java.lang.ref.WeakReference

class ContextDimensionConverter(context: Context) : DimensionConverter {

    /**
     * Held weakly so the converter never keeps a context alive; once collected, both conversions
     * give 0.
     */
    private val contextRef = WeakReference(context)

    override fun dpToPx(dp: Float): Int {
        val context = contextRef.get()
        val metric = context?.resources?.displayMetrics ?: return toPx(0F)
        // applyDimension multiplies dp by the metrics' density, so 10 dp at density 2.5 gives 25
        // before toPx.
        return toPx(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metric))
    }

    override fun resourceToPx(resId: Int): Int {
        val context = contextRef.get()
        val res = context?.resources
        // getDimension already returns pixels from the context's metrics, so no extra factor is
        // applied.
        return toPx(res?.getDimension(resId) ?: 0F)
    }

    override fun dpToPx(dp: Int): Int {
        return dpToPx(dp.toFloat())
    }

}
