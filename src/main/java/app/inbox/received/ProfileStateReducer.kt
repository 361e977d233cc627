/*
 * Applies one refine action to the inbox listing view model. The action decides which listings are
 * reloaded or loaded, which profile type becomes current, and which UI events are emitted. Actions
 * not matched here do nothing.
 */
package app.inbox.received

import app.inbox.card.RefineAction
import app.inbox.card.UiState
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants

class ProfileStateReducer(
    private val action: RefineAction,
    private val viewModel: InboxListingViewModel
) {
    suspend operator fun invoke() {
        when (action) {
            is RefineAction.StartRefine -> {
                // A null sort keeps the current sort. The sort is set before the view is reset and
                // the listings are reloaded.
                action.sort?.let { viewModel.setSort(it) }
                viewModel.setSingleProfileView(false)
                viewModel.emitUiEvent(UiState.Reset)
                viewModel.reloadListings(action.listingsToBeLoaded)
                // first() throws if listingsToBeLoaded is empty, so a StartRefine must carry at
                // least one listing type.
                viewModel.setCurrentProfileType(action.listingsToBeLoaded.first())
            }
            is RefineAction.RefineProfileType -> viewModel.startLoadingListing(action.profileTypeConstants)
            is RefineAction.RequestForHeader -> viewModel.setCurrentProfileType(viewModel.listingTypeAt(action.position))
            RefineAction.ResetRefine -> viewModel.onRefine()
            is RefineAction.RefineSort -> {
                viewModel.setSort(action.sort)
                // The received-listing special cases apply only when the view model reports
                // received listings. Otherwise, or when neither case matches, the action's own
                // type is loaded at the end.
                if (viewModel.hasReceivedListings()) {
                    // Sorting received_inbox reloads both received_inbox and
                    // received_filtered_out. It then returns early, which skips
                    // startLoadingListing below.
                    if (action.profileTypeConstants == ProfileTypeConstants.received_inbox) {
                        viewModel.reloadListings(
                            listOf(ProfileTypeConstants.received_inbox, ProfileTypeConstants.received_filtered_out)
                        )
                        viewModel.setCurrentProfileType(ProfileTypeConstants.received_inbox)
                        return
                    }
                    // Any other type that passes this check reloads only the filtered-out listing,
                    // makes it current and returns.
                    if (viewModel.shouldShowFilteredOutBanner()) {
                        viewModel.reloadListings(
                            listOf(
                                ProfileTypeConstants.received_filtered_out
                            )
                        )
                        viewModel.setCurrentProfileType(ProfileTypeConstants.received_filtered_out)
                        return
                    }
                }
                viewModel.startLoadingListing(action.profileTypeConstants)
            }
            is RefineAction.OpenProfile -> {
                // The listing type is looked up from the position when the click happens, so the
                // open event carries it.
                val listingType = viewModel.listingTypeAt(action.position)
                viewModel.emitUiEvent(
                    UiState.OpenProfileEvent(
                        action.profileId,
                        action.position,
                        listingType,
                        action.prinoVan
                    )
                )
            }
            is RefineAction.ClearRefine -> {
                // Clearing the refine always loads received_super_connect, then emits a tracking
                // event carrying the default sort.
                viewModel.startLoadingListing(
                    ProfileTypeConstants.received_super_connect
                )
                viewModel.emitUiEvent(UiState.TrackRefineAlneLix(viewModel.defaultSortOf()))
            }
            else -> {}
        }
    }
}
