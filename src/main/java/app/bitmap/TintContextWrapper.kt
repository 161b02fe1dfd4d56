package app.bitmap

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.appcompat.widget.Ja

class TintContextWrapper(base: Context) : ContextWrapper(base) {

    /**
     * Built once; every getResources call returns this same instance.
     */
    val appResources: Ja = Ja(base, base.resources)

    override fun getResources(): Resources = appResources
}
