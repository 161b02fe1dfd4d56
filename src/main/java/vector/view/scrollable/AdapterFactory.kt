package vector.view.scrollable

import android.content.Context
import kotlin.jvm.internal.Lambda

/**
 * Each invoke builds a new inner Adapter bound to this list.
 */
internal class AdapterFactory(
        private val listView: ListView,
        private val context: Context
) : Lambda<ListView.Adapter>(0), Function0<ListView.Adapter> {

    override fun invoke(): ListView.Adapter {
        return listView.Adapter(context)
    }
}
