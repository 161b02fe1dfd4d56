/*
 * Refresh content that also exposes an item count and its scrolling view.
 */
package vector.view.scrollable

import android.view.View
import app.ui.refresh.core.RefreshContent

interface Scrollable<out S : View> : RefreshContent {

    val size: Int

    val scrollable: S
}
