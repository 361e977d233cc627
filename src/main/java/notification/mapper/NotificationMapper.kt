package notification.mapper

import app.notifications.NotificationSource
import profile.notification.ProfileNotificationData

fun NotificationSource.toNotificationPayload(notificationMessage: String = "") =
    ProfileNotificationData(
        name = sender().name,
        username = profile().username,
        city = profile().city,
        photoUrl = media().photo?.smallUrl ?: "",
        profileId = sender().id,
        profileImage = sender().imageUrl,
        caption = media().caption,
        time = sender().timestamp,
        notificationMessage = notificationMessage
    )
