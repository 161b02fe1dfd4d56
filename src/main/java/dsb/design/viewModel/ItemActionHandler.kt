package dsb.design.viewModel

import app.live.ApiError
import vector.util.toast

/**
 * Shows an ApiError's message as a toast and nothing else.
 */
object ItemActionHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        toast(error.message)
    }
}
