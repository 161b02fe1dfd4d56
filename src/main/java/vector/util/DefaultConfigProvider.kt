package vector.util

import app.live.ApiClient
import app.gson.GsonWrapper

/**
 * Usable as a lazy initializer; every call asks ApiClient again.
 */
internal object DefaultConfigProvider : () -> GsonWrapper {
	override fun invoke(): GsonWrapper {
		return ApiClient.defaultGson()
	}
}
