/*
 * Routes JPush broadcast intents to hooks that subclasses can override. The final onReceive reads
 * the intent extras. By action, it passes the message, the registration ID or the notification
 * extra string to one of four methods, which do nothing by default. Intents with any other action
 * are ignored.
 */
package push.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

abstract class PushMessageReceiver : BroadcastReceiver() {

    final override fun onReceive(context: Context, intent: Intent) {
        //接收到的消息保存在extra
        val bundle = intent.extras ?: return
        when (intent.action) {
            "cn.jpush.android.intent.MESSAGE_RECEIVED" -> {
                // Bundle.getString returns null for an absent key, so each hook can receive null.
                val message = bundle.getString("cn.jpush.android.MESSAGE")
                onMessageReceived(context, message)
            }
            "cn.jpush.android.intent.REGISTRATION" -> {
                val registration = bundle.getString("cn.jpush.android.REGISTRATION_ID")
                onRegistration(context, registration)
            }
            "cn.jpush.android.intent.NOTIFICATION_RECEIVED" -> {
                val extras = bundle.getString("cn.jpush.android.EXTRA")
                onNotificationReceived(context, extras)
            }
            "cn.jpush.android.intent.NOTIFICATION_OPENED" -> {
                // Both notification actions read the same extra key, so opened and received hooks
                // get the same kind of string.
                val extras = bundle.getString("cn.jpush.android.EXTRA")
                onNotificationOpened(context, extras)
            }
        }
    }

    open fun onMessageReceived(context: Context, message: String?) {}

    open fun onNotificationReceived(context: Context, extra: String?) {}


    open fun onNotificationOpened(context: Context, extra: String?) {}

    open fun onRegistration(context: Context, registrationId: String?) {}


}
