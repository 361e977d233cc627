/*
 * Network contract that fetches daily recommendations for a member login and submits an action on
 * one recommended profile.
 */
package app.engagement

import com.zalvara.kmm.core.data.network.model.DataWrapper
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import app.network.resource.Resource2
import tracking.events2.MetaKey

interface RenvaNiaApi {
    suspend fun getDailyRecommendations(memberLogin: String): Resource2<DataWrapper<RenvaNiaDetails?>>
    /**
     * The MetaKey is passed with the profile ID, and the result is a Resource2 whose payload may
     * be null.
     */
    suspend fun submitRecommendationAction(
        memberLogin: String,
        profileId: String,
        metaKey: MetaKey
    ): Resource2<Unit?>
}
