/*
 * Flattens a NotificationSource into ProfileNotificationData, taking ids and flags from its
 * notification and names and photo data from the optional basic and photoDetails sections.
 */
package notification.mapper

import app.notifications.NotificationSource
import notifications.data.model.ProfileNotificationData

fun toNotificationPayload(source: NotificationSource, notificationMessage: String = "") = with(source) {
    // firstName falls back to displayName. photoUrl becomes empty when there are no photos, while
    // other missing fields stay null.
    ProfileNotificationData(
        partnerId = notification.from,
        firstName = basic?.firstName ?: basic?.displayName,
        lastName = basic?.lastName,
        gender = basic?.gender,
        photoUrl = photoDetails?.photos?.firstOrNull()?.smallUrl ?: "",
        profilePhotoStatus = photoDetails?.status,
        highlightFlag = notification.viewed,
        timestamp = notification.recordDate,
        notificationType = notification.notificationType,
        message = notificationMessage
    )
}
