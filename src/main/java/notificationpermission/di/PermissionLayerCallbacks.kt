/*
 * Declares one callback per notification-permission surface: two bottom sheets and a nudge view.
 * Each callback receives that surface's instance so an implementer can act on it.
 */
package notificationpermission.di

import com.zalvara.android.feature.notification_permission.nudge.NotificationPermissionNudgeView
import com.zalvara.android.feature.notification_permission.on_connect.PermissionLayerOnConnectSentBottomSheet
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet

interface PermissionLayerCallbacks {
    fun onDrLandingSheet(permissionLayerOnDRLandingBottomSheet: PermissionLayerOnDRLandingBottomSheet)
    fun onConnectSentSheet(permissionInterestSend: PermissionLayerOnConnectSentBottomSheet)
    fun onNudgeView(permissionInterestSend: NotificationPermissionNudgeView)
}
