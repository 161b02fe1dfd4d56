/*
 * Subclasses name a SharedPreferences file, and every read and write goes to that one file, which
 * is opened lazily on first use; all instances share one JSON converter. Each write is applied
 * asynchronously, so it returns before the value reaches disk.
 */
package vector.util

import android.content.SharedPreferences
import app.gson.DecorGson

/** A SharedPreferences file named by [prefsName], with JSON through the client's Gson. */
abstract class PrefsNameProvider {

    /**
     * Opened on first access, so prefsName() must already return its final value by then.
     */
    private val prefs: SharedPreferences by lazy(SharedPrefsProvider(this))

    private val converter: DecorGson by lazy(DefaultConfigProvider)

    abstract fun prefsName(): String

    fun jsonConverter(): DecorGson = converter

    /**
     * Null when the key is absent.
     */
    fun getString(key: String): String? = prefs.getString(key, null)

    fun getBoolean(key: String, default: Boolean): Boolean = prefs.getBoolean(key, default)

    fun put(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun remove(key: String) = prefs.edit().remove(key).apply()
}
