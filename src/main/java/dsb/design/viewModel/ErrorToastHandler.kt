/*
 * Turns an ApiError into a toast of its message, wherever an (ApiError) -> Unit is taken.
 */
package dsb.design.viewModel

import app.live.ApiError
import app.bitmap.showText as toast

/**
 * Shows an ApiError's message as a toast and nothing else.
 */
object ErrorToastHandler : (ApiError) -> Unit {
    override fun invoke(error: ApiError) {
        toast(error.message)
    }
}
