/*
 * On each invocation, opens the private SharedPreferences named by keyProvider, through the
 * application context.
 */
package vector.util

import android.content.Context
import android.content.SharedPreferences
import app.ui.AppContext

internal class SharedPrefsProvider(private val keyProvider: PrefsNameProvider) : () -> SharedPreferences {
	override operator fun invoke(): SharedPreferences {
		return AppContext.get().getSharedPreferences(keyProvider.prefsName(), Context.MODE_PRIVATE)
	}
}
