/*
 * Declares the two ways of opening the astro bottom sheet, so callers can depend on this interface
 * rather than on the launcher class.
 */
package astro.profile.ui

import androidx.fragment.app.FragmentManager
import app.profile.callback.ProfileActionListener
import com.zalvara.android.feature.astro_profile_compatibility.tracking.AstroRevampTrackingEvents
import di.factories.TrackingParams

interface AstroBottomsheetNavigator {
    fun showEditBottomsheet(
        trackingEvents: AstroRevampTrackingEvents,
        fragmentManager: FragmentManager,
        callBackOnEditFlowSuccess: () -> Unit
    )

    /**
     * Both flags default to false, and Kotlin applies these defaults to calls made through any
     * override.
     */
    fun attemptLaunch(
        prinoVan: TrackingParams,
        profileID: String,
        trackingEvents: AstroRevampTrackingEvents,
        iAstroClickListener: ProfileActionListener?,
        fragmentManager: FragmentManager,
        isKmmExperiment: Boolean = false,
        canShowRemindCTA: Boolean = false
    )
}
