package app.profile.card2

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import com.zalvara.kmm.engagement.profile.profileDailyRecommendations.IRenvaNiaViewModel
import tracking.events2.PrinoVan

/**
 * The three Start actions each carry a profile type; only StartForListOfProfileIds defaults its
 * entry source, to -1.
 */
sealed interface ProfileAction {

    /**
     * start single profile, has prinoVan, profileTypeConstants, and entry source
     */
    @Deprecated("")
    data class StartForSingleProfile(
         var profileId: ProfileId,
         var profileTypeConstants: ProfileTypeConstants,
         var prinoVan: PrinoVan,
         var entrySource: Int,
    ) : ProfileAction

    /**
     * start with a list of profile ids, has prinoVan, profileTypeConstants, and entry source
     */
    data class StartForListOfProfileIds(
         val currentProfileId: ProfileId?,
         val forProfileIds: List<ProfileId>,
         val profileTypeConstants: ProfileTypeConstants,
         val prinoVan: PrinoVan,
         val entrySource: Int = -1,
         // when true, will not load additional data
         val loadOnlySuppliedListOfProfileIds: Boolean = false,
         val locationNearMeData: LocationNearMeData? = null
    ) : ProfileAction
    /**
     * start daily recommendations, has prinoVan and entry source
     */
    data class StartForDailyRecommendations(
        val currentItem: IRenvaNiaViewModel.DRDisplayableItem?,
        val displayableItems: List<IRenvaNiaViewModel.DRDisplayableItem>,
        val prinoVan: PrinoVan,
        val entrySource: Int
    ) : ProfileAction {
        // no one should be allowed to change this
        val profileTypeConstants: ProfileTypeConstants = ProfileTypeConstants.daily_recommendations
    }

    /**
     * Unlike the Start actions, this takes the profile id as a plain String rather than a
     * ProfileId.
     */
    data class TrackAction(
        val prinoVan: PrinoVan,
        val eventType: String,
        val profileId: String
    ) : ProfileAction

    /**
     * Reports only the list position, not which profile is there.
     */
    data class ListIsScrolledToPosition(
        val position: Int
    ) : ProfileAction
}
