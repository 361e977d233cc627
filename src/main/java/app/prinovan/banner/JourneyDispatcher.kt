/*
 * Routes tracking through an ordered list of handlers. Both entry points wrap their inputs in
 * PrinoVanMetaData, pick the first handler whose canHandle returns true, and let that handler
 * build the params from the existing ones.
 */
package app.prinovan.banner

import com.zalvara.android.feature.matches.revamp.ProfileListHost
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import di.factories.TrackingParams

class JourneyDispatcher(
    private val delegates: List<PrinoVanHandler>
) {
    fun resolveTrackable(existingPrinoVan: TrackingParams,
                         trackable: ProfileListHost
    ): TrackingParams {
        val metaData = PrinoVanMetaData(trackable.profileType, trackable.screenID, trackable.tabID)
        // List order decides the winner, so a catch-all such as DefaultJourney must come last.
        // When nothing matches, an empty TrackingParams replaces the existing params.
        return delegates.firstOrNull { it.canHandle(metaData) }
            ?.create(existingPrinoVan, metaData) ?: TrackingParams()
    }

    fun resolve(
        existingPrinoVan: TrackingParams,
        profileType: ProfileTypeConstants? = null,
        screen: SCREEN?,
        tab: TAB? = null,
        extras: Map<String, Any?>? = null
    ): TrackingParams {
        val metaData = PrinoVanMetaData(profileType, screen, tab, extras)
        return delegates.firstOrNull { it.canHandle(metaData) }
            ?.create(existingPrinoVan, metaData) ?: TrackingParams()
    }

}
