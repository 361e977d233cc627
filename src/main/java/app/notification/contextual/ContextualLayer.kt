/*
 * Declares the contract for notification-permission bottom sheets, one shown after a connect is
 * sent and one on the DR landing screen. Each call takes the FragmentManager that hosts the sheet
 * and a NotificationManagerCompat used to check the permission.
 */
package app.notification.contextual

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

interface ContextualLayer {
    fun isDrLandingEnabled(): Boolean
    fun shouldShowDrLanding(notificationManagerCompat: NotificationManagerCompat): Boolean

    fun showConnectSentSheet(
        profileName: String,
        profileImageURL: String,
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat
    )

    fun showDrLandingIfEnabled(
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat,
        dialogDismissed: () -> Unit
    )

    fun showDrLanding(fragmentManager: FragmentManager, notificationManagerCompat: NotificationManagerCompat)
}
