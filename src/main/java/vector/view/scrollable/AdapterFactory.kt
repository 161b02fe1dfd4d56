/*
 * Builds a new ListView.Adapter from the held list view and context on every call.
 */
package vector.view.scrollable

import android.content.Context

internal class AdapterFactory(
        private val listView: ListView,
        private val context: Context
) : () -> ListView.Adapter {

    override fun invoke(): ListView.Adapter {
        return listView.Adapter(context)
    }
}
