package app.matches.listing

import ft1.l0_2

internal class RefreshListingLambda(
    private val start: CampaignSelector.Start,
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(scope: l0_2) {
        // Carousel starts keep the current items; the first page loads in both cases.
        if (!start.isFromCarousel) viewModel.resetListing()
        viewModel.profilePagerUseCase.loadFirstPage()
    }
}
