/*
 * Repository contract for RenvaNia recommendations: observe them as a flow of Resource2 states,
 * record an action on one profile, clear them, or mark every profile as viewed.
 */
package app.engagement

import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import tracking.events2.MetaKey

interface RenvaNiaRepository {
    suspend fun observeDailyRecommendations(): Flow<Resource2<RenvaNiaDetails?>>
    /**
     * Unlike the API call, this takes a recommended-profile Action as well as the MetaKey, and no
     * member login.
     */
    suspend fun updateRecommendedAction(
        profileId: String,
        action: RenvaNiaDetails.RecommendedProfile.Action,
        metaKey: MetaKey
    ): Resource2<Unit?>

    suspend fun clearRecommendations()
    /**
     * When no argument is given, the action applied is NO.
     */
    suspend fun markAllProfilesAsViewed(action: RenvaNiaDetails.RecommendedProfile.Action = RenvaNiaDetails.RecommendedProfile.Action.NO)
}
