/*
 * Empty nav bar configuration; the builder is accepted and left unchanged.
 */
package dsb.design.ui.activity

import vector.design.ui.nav.EmptyNavBarBuilder

internal object EmptyNavBarConfig {
    fun configureEmptyNavBar(builder: EmptyNavBarBuilder) {
        // Nothing to configure.
    }
}
