/*
 * Sets a request to page mode, starting at page 0 with 20 items per page.
 */
package dsb

import app.config.PageRequest

internal object PageRequestOptions {
    fun configure(request: PageRequest) {
        request.setKind(PageRequest.Kind.PAGE)
        request.setPage(0)
        request.setPageSize(20)
    }
}
