/*
 * Opens the astro container bottom sheet in one of two set-ups: the edit flow with a success
 * callback, or a profile launch carrying tracking values, profile id, listener and flags. Each
 * method configures a fresh AstroContainerBottomsheet through its setters before adding it, then
 * adds it with a plain commit, so the sheet appears on a later frame.
 */
package astro.profile.ui

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.astro_profile_compatibility.ui.AstroContainerBottomsheet
import di.factories.TrackingParams

class AstroBottomsheetLauncher : AstroBottomsheetNavigator {

    override fun showEditBottomsheet(
        trackingEvents: com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents,
        fragmentManager: FragmentManager,
        callBackOnEditFlowSuccess: () -> Unit
    ) {
        val editBottomSheet = AstroContainerBottomsheet().apply {
            setTrackingEvents(trackingEvents)
            // Only this path sets the edit flag and the success callback.
            setEditFlow(true)
            setCallBackOnEditFlowSuccess(callBackOnEditFlowSuccess)
        }
        fragmentManager.beginTransaction()
            .add(editBottomSheet, AstroContainerBottomsheet::class.java.simpleName)
            .commit()
    }

    override fun attemptLaunch(
        prinoVan: TrackingParams,
        profileID: String,
        trackingEvents: com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents,
        iAstroClickListener: app.profile.callback.ProfileActionListener?,
        fragmentManager: FragmentManager,
        isKmmExperiment: Boolean,
        canShowRemindCTA: Boolean
    ) {
        val bottomSheet = AstroContainerBottomsheet().apply {
            setPrinoVan(prinoVan)
            setProfileId(profileID)
            setTrackingEvents(trackingEvents)
            setAstroClickListener(iAstroClickListener)
            setKmmExperiment(isKmmExperiment)
            setCanShowRemindCTA(canShowRemindCTA)
        }

        // Both methods use the class's simple name as the tag, so either sheet is found under the
        // same tag.
        fragmentManager.beginTransaction()
            .add(bottomSheet, AstroContainerBottomsheet::class.java.simpleName)
            .commit()
    }
}
