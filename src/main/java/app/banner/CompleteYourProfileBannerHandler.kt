/*
 * Declares the complete-your-profile banner's contract: load a card as a flow of Resource2
 * results, track an event by type and listing, and dismiss a card.
 */
package app.banner

import app.engagement.model.CompleteProfileCard
import kotlinx.coroutines.flow.Flow
import app.network.resource.Resource2
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

interface CompleteYourProfileBannerHandler {

    suspend fun loadCard(item: ICompleteYourProfileCardData): Flow<Resource2<CompleteProfileCard>>

    fun trackEvent(eventType: String, listingType: String)

    fun dismissCard(item: ICompleteYourProfileCardData)

}
