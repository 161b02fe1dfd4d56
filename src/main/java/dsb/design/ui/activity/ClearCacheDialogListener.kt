/*
 * Dialog button handler that clears the cache from CacheManager, then finishes the dialog owner's
 * activity, whichever button was pressed.
 */
package dsb.design.ui.activity

import android.content.DialogInterface
import vector.util.CacheManager

internal class ClearCacheDialogListener(private val owner: AppUpdateDialog) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        CacheManager.getCache()
            .clear()
        owner.activity.finish()
    }
}
