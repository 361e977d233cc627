package com.zalvara.android.feature.notification_permission.data.tracking

/** The notification permission nudge's events. */
object ContextualNotificationPermissionTracking {
    enum class NotificationPermissionNudgeEvents { PERMISSION_ALLOWED_CLICKED_CHATS, PERMISSION_DENIED_CLICKED_CHATS }
}
