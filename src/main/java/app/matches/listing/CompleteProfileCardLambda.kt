/*
 * Handles a carousel card click by storing the card's data on the view model and emitting
 * SearchCarouselCardData with the card type, position and that data.
 */
package app.matches.listing

import kotlinx.coroutines.CoroutineScope

internal class CompleteProfileCardLambda(
    private val campaignSelector: CampaignSelector,
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws if the selector is not a CarouselCardItemClicked.
        val event = campaignSelector as CampaignSelector.CarouselCardItemClicked

        val cardTypes = event.type
        val position = event.position
        val data = event.data
        viewModel.completeYourProfileCardData = data
        viewModel.emitState(
            SearchCarouselCardData(
                cardTypes,
                position,
                viewModel.completeYourProfileCardData!!
            )
        )
    }
}
