/*
 * Declares a card source: isEligible reports whether a card applies, and the suspending createCard
 * builds it.
 */
package profilecompletion

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

interface CompleteProfileCardProvider<out V : ICompleteYourProfileCardData> {
    fun isEligible(): Boolean

    suspend fun createCard(): V
}
