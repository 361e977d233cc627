/*
 * Allows the new contextual notification-permission layer only when the preference flag and the
 * launcher's DR landing check both return true.
 */
package app.engagement3

import app.banner.helper.NotificationPermissionGate
import app.notification.contextual.ContextualLayer
import com.zalvara.android.data.preference.IPreferenceHelper

class ContextualLayerPolicy(private val iPreferenceHelper: IPreferenceHelper,
                            private val contextualLayerLauncher: ContextualLayer): NotificationPermissionGate {
    override fun canShowNewContextualLayerNotificationPermission(): Boolean {
        // The && short-circuits, so the launcher is not queried when the preference is false.
        return iPreferenceHelper.canShowNewContextualLayerNotificationPermission() && contextualLayerLauncher.isDrLandingEnabled()
    }
}
