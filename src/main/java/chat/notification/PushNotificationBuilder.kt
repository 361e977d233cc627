/*
 * Builds a push notification from a request, or returns null so that none is shown.
 */
package chat.notification

import app.notify.PushNotification

interface PushNotificationBuilder {
    fun build(requestDTO: RequestDTO): PushNotification?
}
