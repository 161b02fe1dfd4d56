/*
 * Flattens a response map of messages into a list, letting MessageTypeCollector keep only entries
 * whose key names a known type.
 */
package dsb.city.groups

import app.bitmap.forEachKV as forEachKeyValue
import dsb.model.Msg
import io.reactivex.functions.Function

internal object MessageListMapper:Function<Map<String, Msg>, List<Msg>> {
    override fun apply(map: Map<String, Msg>): List<Msg> {
        val list= mutableListOf<Msg>()
        map.forEachKeyValue(MessageTypeCollector(list))
        return list
    }
}
