package app.notifications.badge

/** Keeps the notification centre's unread count (NotificationCountStore, over the preferences). */
interface NotificationCenterProfileRepository {
    fun setNotificationCenterUnreadCount(value: Int)
}
