/*
 * Calls an action with each key and value of a map.
 */
package app.bitmap

fun <K, V> Map<K, V>.forEachKV(action: (key: K, value: V) -> Unit) {
    entries.forEach { action(it.key, it.value) }
}
