package notificationcenter.delegates

import app.matches.listing.ListItem
import notifications.data.model.ProfileNotificationData

/**
 * Wraps one profile notification as a row that createNotificationDelegate binds into its layout.
 */
data class NotificationCenterUIData(val profileNotificationData: ProfileNotificationData) : ListItem
