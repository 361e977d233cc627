/*
 * Contract that takes a profile card and a CompleteProfileTYPE and returns a flow of Resource2
 * states, each carrying a CompleteProfileCard.
 */
package app.engagement

import app.engagement.model.CompleteProfileCard
import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE

interface CompleteProfileHandler {
    suspend fun handle(
        profile: CompleteProfileCard,
        type: CompleteProfileTYPE
    ): Flow<Resource2<CompleteProfileCard>>
}
