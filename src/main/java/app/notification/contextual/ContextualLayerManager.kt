/*
 * Decides from an experiment bucket and the current notification permission state whether to show
 * permission bottom sheets, and adds them to the given FragmentManager. Both DR landing entry
 * points go through showDrLandingSheet, which rechecks shouldShowDrLanding, so that sheet appears
 * only in bucket C while notifications are off. The connect-sent sheet depends only on the
 * permission state.
 */
package app.notification.contextual

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.notification_permission.on_connect.PermissionLayerOnConnectSentBottomSheet
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * The bucket is a val fixed at construction, so one instance gives the same bucket answers for its
 * whole life.
 */
class ContextualLayerManager(
    private val iPreferenceHelper: IPreferenceHelper,
    private val contextualLayerExperiment: ExperimentBucket
) : ContextualLayer {

    private fun areNotificationsDisabled(notificationManager: NotificationManagerCompat) =
        !ContextualUtils.areNotificationsEnabled(notificationManager)

    private fun isBucketC() = contextualLayerExperiment == ExperimentBucket.C
    private fun isBucketB() = contextualLayerExperiment == ExperimentBucket.B

    private fun showDrLandingSheet(
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat,
        dialogDismissed: (() -> Unit)?
    ) {
        if (shouldShowDrLanding(notificationManagerCompat)) {
            val sheet = PermissionLayerOnDRLandingBottomSheet().apply {
                onDismissCallback = dialogDismissed
            }
            // commitAllowingStateLoss lets the add go through after the host has saved its state
            // instead of throwing, though the sheet may then be missing after a restore. The
            // fragment tag is the sheet's class simple name.
            fragmentManager.beginTransaction().add(sheet, PermissionLayerOnDRLandingBottomSheet::class.java.simpleName).commitAllowingStateLoss()
        }
    }


    /**
     * True only for bucket B, while the DR landing sheet in this class is shown only for bucket C.
     */
    override fun isDrLandingEnabled() = isBucketB()

    override fun shouldShowDrLanding(notificationManagerCompat: NotificationManagerCompat): Boolean {
        return isBucketC() && areNotificationsDisabled(notificationManagerCompat)
    }

    override fun showConnectSentSheet(
        profileName: String,
        profileImageURL: String,
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat
    ) {
        // No bucket check here: disabled notifications alone decide whether this sheet is added.
        if (areNotificationsDisabled(notificationManagerCompat)) {
            val sheet = PermissionLayerOnConnectSentBottomSheet().apply {
                setProfileName(profileName)
                setProfileImageUrl(profileImageURL)
            }
            fragmentManager.beginTransaction().add(
                sheet, PermissionLayerOnConnectSentBottomSheet::class.java.simpleName
            ).commitAllowingStateLoss()
        }
    }

    override fun showDrLandingIfEnabled(
        fragmentManager: FragmentManager,
        notificationManagerCompat: NotificationManagerCompat,
        dialogDismissed: () -> Unit
    ) {
        if (isBucketC()) {
            showDrLandingSheet(fragmentManager, notificationManagerCompat, dialogDismissed)
        }
    }

    /**
     * Passes a null dismiss callback, so no caller is told when this sheet closes.
     */
    override fun showDrLanding(fragmentManager: FragmentManager, notificationManagerCompat: NotificationManagerCompat) {
        showDrLandingSheet(fragmentManager, notificationManagerCompat, null)
    }
}
