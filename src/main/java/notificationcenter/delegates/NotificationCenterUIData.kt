package notificationcenter.delegates

import cc.contract.di.ListItem
import notifications.ProfileNotificationData

/**
 * A data class, so rows wrapping equal ProfileNotificationData compare equal.
 */
data class NotificationCenterUIData(val profileNotificationData: ProfileNotificationData) : ListItem
