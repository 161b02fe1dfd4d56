package dsb.design.ui.frag

/**
 * 刷新碎片。
 */
internal class RefreshFragAction(private val callback: StoragePermissionRequest) : () -> Unit {

    override fun invoke() {
        // Refreshes the fragment held by the callback.
        callback.owner.refreshFragment()
    }
}
