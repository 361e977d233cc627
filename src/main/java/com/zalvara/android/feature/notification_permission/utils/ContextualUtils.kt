package com.zalvara.android.feature.notification_permission.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

object ContextualUtils {
    enum class NotificationPermissionNudgeScreenType { CHATS }

    /** The nudge asks for the runtime permission: only on Android 13 and later, while notifications are off. */
    fun shouldShowNudge(context: Context): Boolean =
        isOs13OrAbove() && !areNotificationsEnabled(NotificationManagerCompat.from(context))

    fun isOs13OrAbove(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean = notificationManager.areNotificationsEnabled()

    /** The runtime permission can still be asked for: it is not granted yet. */
    fun canRequestPermission(activity: Activity): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED

    /** Opens the app's page in the system settings, where notifications are turned on. */
    fun openAppSettings(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }
}
