/*
 * Restarts paging from the first page, clearing the current listing first unless the start came
 * from the carousel.
 */
package app.matches.listing

import kotlinx.coroutines.CoroutineScope

internal class RefreshListingLambda(
    private val start: CampaignSelector.Start,
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (!start.isFromCarousel) viewModel.resetListing()
        viewModel.profilePagerUseCase.loadFirstPage()
    }
}
