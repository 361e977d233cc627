/*
 * Claims daily-recommendation profiles shown on the DR or stacked screen. It answers them with a
 * fixed set of tracking params tagged with source "daily5", location "profile" and platform
 * "mobile_profile".
 */
package app.prinovan.banner

import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import di.factories.TrackingParams

class DailyRecommendationsJourney : PrinoVanHandler {


     private val section = "profile"

    private val platform = "mobile_profile"

    /**
     * Both checks must hold, so the same profile type on any other screen falls through to later
     * handlers.
     */
    override fun canHandle(metaData: PrinoVanMetaData): Boolean {
        return metaData.profileType == ProfileTypeConstants.daily_recommendations &&
            (metaData.screenID == SCREEN.DR || metaData.screenID == SCREEN.STACKED)
    }

    /**
     * Builds fresh params and ignores existingPrinoVan, so any incoming source or location is
     * dropped; ProfilePhotoJourney detects this journey by its "daily5" source.
     */
    override fun create(existingPrinoVan: TrackingParams, metaData: PrinoVanMetaData): TrackingParams {
        return TrackingParams(
            eventSource = "daily5",
            eventLocation = section,
            actionSource = platform,
            sourcePage = "daily-recommendations",
            locationPage = "daily-recommendations",
            bannerName = "app_others",
            profileType = ProfileTypeConstants.daily_recommendations
        )
    }


}
