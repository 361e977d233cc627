package com.zalvara.android.feature.notification_permission.utils

import android.content.Context
import android.os.Build
import androidx.core.app.NotificationManagerCompat

object ContextualUtils {
    enum class NotificationPermissionNudgeScreenType { CHATS }

    /** The nudge asks for the runtime permission: only on Android 13 and later, while notifications are off. */
    fun shouldShowNudge(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationManagerCompat.from(context).areNotificationsEnabled()
}
