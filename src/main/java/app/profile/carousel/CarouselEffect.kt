/*
 * Describes the one-off outcomes a carousel emits for its screen: open a chosen profile with its
 * type, show an error, or offer refine choices.
 */
package app.profile.carousel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

sealed class CarouselEffect {
    data class OpenProfile(
        val profileId: ProfileId,
        val profileType: ProfileTypeConstants
    ) : CarouselEffect()

    /**
     * Only the message is required; the title defaults to null.
     */
    data class ErrorState(val title:String? = null, val msg:String):CarouselEffect()
    data class ShowRefineOptions(val refineOptionList:List<ProfileTypeConstants>) : CarouselEffect()
}
