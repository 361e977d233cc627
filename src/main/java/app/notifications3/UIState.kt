/*
 * Notification screen state whose defaults give an empty list that is not loading.
 */
package app.notifications3

import app.notifications.model.NotificationItem

data class UIState(
    val notificationList: List<NotificationItem> = emptyList(),
    val loading: Boolean = false
)
