package notifications.data.model

import app.notifications.model.NotificationItem

/**
 * A notification row as NotificationProfileBinder shows it: the sender (id, name, gender, photo), whether it was seen
 * (highlightFlag "Y"), when it came, its type, and the text that NotificationViewModel formats from type and gender.
 */
data class ProfileNotificationData(
    val partnerId: String?,
    val firstName: String?,
    val lastName: String?,
    val gender: String?,
    val photoUrl: String?,
    val profilePhotoStatus: String?,
    val highlightFlag: String?,
    val timestamp: String?,
    val notificationType: String,
    val message: String = "",
) : NotificationItem
