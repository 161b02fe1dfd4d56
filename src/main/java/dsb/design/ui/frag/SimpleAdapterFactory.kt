/*
 * Factory object returning a new FormAdapter on each call.
 */
package dsb.design.ui.frag

import dsb.ui.adapter.FormAdapter

internal object SimpleAdapterFactory : () -> FormAdapter {
    override fun invoke(): FormAdapter {
        return FormAdapter()
    }
}
