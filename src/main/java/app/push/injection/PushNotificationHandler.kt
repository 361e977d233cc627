package app.push.injection

import android.content.Context
import app.notify.PushNotification
import notification6.NotificationDispatcher

/** Shows a push from its data message: the first notification creator that takes its type builds and posts it. */
class PushNotificationHandler(private val dispatcher: NotificationDispatcher) {
    fun handleNotification(context: Context, data: Map<String, String>) {
        dispatcher.dispatch(PushNotification.fromMap(data), context)
    }
}
