/*
 * Factory object returning a new InfoAdapter on each call.
 */
package dsb.design.ui.frag

import dsb.ui.adapter.InfoAdapter

internal object EmptyAdapterFactory : () -> InfoAdapter {
    override fun invoke(): InfoAdapter {
        return InfoAdapter()
    }
}
