/*
 * A function object returning ApiClient's default DecorGson on each invocation.
 */
package vector.util

import app.live.ApiClient
import app.gson.DecorGson

internal object DefaultConfigProvider : () -> DecorGson {
	override fun invoke(): DecorGson {
		return ApiClient.getDefaultGson()
	}
}
