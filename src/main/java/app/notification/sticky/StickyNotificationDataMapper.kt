/*
 * Converts a push payload into StickyNotificationData. It turns start_time and end_time from
 * milliseconds into whole seconds, so 5,999 ms becomes 5, and takes the other fields from the
 * handler's own data.
 */
package app.notification.sticky

import app.notify.PushNotification
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_notification.StickyNotificationData
import okhttp3.internal.toLongOrDefault

fun StickyNotificationHandler.toStickyNotificationData(notificationData: PushNotification): StickyNotificationData {
    val startTime = notificationData.bundle.get("start_time").toString().toLongOrDefault(0) / 1_000
    val endTime = notificationData.bundle.get("end_time").toString().toLongOrDefault(0) / 1_000
    return StickyNotificationData(
        id =  data.bundle.get("notification_id") as Int,
        channelId = data.channelId,
        type = data.type2,
        message = data.message.toString(),
        title = data.title.toString(),
        payload = data.bundle,
        startTime = startTime,
        endTime = endTime
    )
}
