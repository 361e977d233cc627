/*
 * Turns each paged listing result into UI updates. It records the result with the checker, wraps
 * the IDs as ProfileId, filters them through the view model, then picks a list action by state.
 * Errors redraw the list, loading appends a loader or resets, and success redraws and refreshes
 * once the checker's count equals the stored size.
 */
package app.matches.listing

import app.network.resource.Resource2
import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import pagination.model.PaginatedList2

internal class HandleListingStateLambda(
    private val viewModel: ProfileListViewModel,
) {
    suspend operator fun invoke(value: Resource2<PaginatedList2<String>>) {
        viewModel.checker.updateResult(value)
        // A missing data payload counts as an empty page, so a result with no data still yields an
        // empty list.
        val profileList = value.data?.items ?: listOf()

        val profileIds = profileList.map { ProfileId(it) }
        val finalList = viewModel.filterOnlyProfiles(profileIds)
        if (viewModel.profileTypeConstants == ProfileTypeConstants.near_me) {
            // The location text is emitted only for near_me and only when the provider returns
            // data.
            viewModel.nearMeDataProvider.getData()?.let { nearMeData ->
                viewModel.emitState(ShowNearMeLocationText(nearMeData))
            }
        }
        when (value.state) {
            State.ERROR, State.UNSUCCESSFUL -> {
                viewModel.emitListState(ListUiAction.UpdateUi(viewModel.applyListChanges(finalList)))
                // The nested error message takes priority over the resource message, and a blank
                // or missing message shows no error state.
                val msg = value.error?.error?.message ?: value.message
                if (!msg.isNullOrBlank()) {
                    viewModel.emitState(
                        ErrorState2(
                            value.error?.error?.header,
                            msg
                        )
                    )
                }
            }
            // For example, two filtered profiles while loading give three items with the loader
            // last, while zero profiles reset the list instead.
            State.LOADING -> if (finalList.isNotEmpty())
                viewModel.emitListState(ListUiAction.UpdateUi(finalList + LoaderItem))
            else viewModel.emitListState(ListUiAction.ListReset)

            State.SUCCESS -> {
                val size = viewModel.pageRepo.getSize(viewModel.profileTypeConstants)
                val res = viewModel.pageRepo.getResponse(viewModel.profileTypeConstants)
                // Only refresh once every page of the listing has been loaded
                if (res is Resource2.Success && res.code != null && size != null) {
                    val count = viewModel.checker.count
                    if (count == size) {
                        viewModel.emitListState(ListUiAction.UpdateUi(viewModel.applyListChanges(finalList)))
                        viewModel.refreshAfterAction()
                    }
                }
            }

            else -> {}
        }
    }
}
