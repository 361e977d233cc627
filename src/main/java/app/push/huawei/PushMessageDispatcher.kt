/*
 * Passes an incoming Huawei RemoteMessage to each registered push listener on the main handler,
 * isolating listener failures.
 */
package app.push.huawei

import com.huawei.hms.push.RemoteMessage
import app.core.AppExecutors
import logging.Logger
import app.push.PushListener

// Delivers the RemoteMessage to every registered push listener, posting one task per listener.
fun dispatchToListeners(remoteMessage: RemoteMessage) {
    ListenerRegistry.pushListeners.forEach { listener ->
        AppExecutors.mainHandler.post {
            notifyListener(listener, remoteMessage)
        }
    }
}

private fun notifyListener(listener: PushListener, remoteMessage: RemoteMessage) {
    // A listener's exception is logged here instead of escaping the posted task onto the main
    // looper.
    try {
        listener.onMessageReceived(remoteMessage)
    } catch (e: Exception) {
        Logger.print(1, e) { "PushKit_5.2.0_NotifyHelper notifyNonMoEngagePush() : " }
    }
}
