/*
 * Callback contract for handling incoming Huawei Mobile Services push messages.
 */
package app.push

import com.huawei.hms.push.RemoteMessage

interface PushListener {
    fun onMessageReceived(remoteMessage: RemoteMessage)
}
