/*
 * Contract for cached recommended profiles and their RenvaNiaDetails. Callers can read the details
 * once or as a flow, record or reset an action per profile, and replace the stored stats.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import data.list.ListDataSource

interface RecommendationRepository : ListDataSource<RenvaNiaDetails.RecommendedProfile, String> {

    suspend fun getRecommendationDetails(): RenvaNiaDetails

    /**
     * Unlike getRecommendationDetails, returns an kotlinx.coroutines.flow.Flow wrapper rather than one value.
     */
    suspend fun observeRecommendations(): kotlinx.coroutines.flow.Flow<RenvaNiaDetails>

    suspend fun updateProfileAction(
        profileId: String,
        action: RenvaNiaDetails.RecommendedProfile.Action
    )

    suspend fun resetActionState(
        action: RenvaNiaDetails.RecommendedProfile.Action
    )

    suspend fun replaceStats(details: RenvaNiaDetails)

}
