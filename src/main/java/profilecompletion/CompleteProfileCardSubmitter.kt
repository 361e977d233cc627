/*
 * Declares how a profile-completion card is submitted: a suspend call that takes the card and
 * returns a Flow of Resource2-wrapped CompleteProfileCard values for the caller to collect.
 */
package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import kotlinx.coroutines.flow.Flow
import app.engagement.model.CompleteProfileCard
import app.network.resource.Resource2

interface CompleteProfileCardSubmitter {
    suspend fun submit(item: ICompleteYourProfileCardData): Flow<Resource2<CompleteProfileCard>>
}
