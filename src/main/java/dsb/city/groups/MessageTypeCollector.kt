/*
 * Called once per map entry; it tags and appends messages whose key names a known type, setting
 * each kept Msg's type in place.
 */
package dsb.city.groups

import dsb.model.Msg
import dsb.model.MsgType
import java.util.Locale

internal class MessageTypeCollector(private val messages: MutableList<Msg>) : (String, Msg) -> Unit {
    override fun invoke(key: String, value: Msg) {
        addByType(key, value)
    }


    private fun addByType(key: String, value: Msg) {
        // Keys are matched case-insensitively against the enum names, so "system" becomes SYSTEM;
        // any other key is dropped.
        when (key.uppercase(Locale.getDefault())) {
            MsgType.CUSTOMER.name -> {
                value.type = MsgType.CUSTOMER
                messages.add(value)
            }
            MsgType.SYSTEM.name -> {
                value.type = MsgType.SYSTEM
                messages.add(value)
            }
        }
    }
}
