/*
 * Stores a loaded page of list items under its profile type in the view model's list data, then
 * refreshes the UI state. If the page is empty and more than one listing type is queued, the
 * current listing is completed instead.
 */
package app.inbox.received

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.ProfileTypeConstants
import com.zalvara.android.repo.profile.data.PaginatedList
import app.matches.listing.ListItem

class PaginatedListUpdater(
    private val resource: Resource<PaginatedList<ListItem>>,
    private val viewModel: InboxListingViewModel,
    private val profileTypeConstants: ProfileTypeConstants
) {
    suspend operator fun invoke() {
        // A null resource or page becomes an empty list with a total of 0, and that counts as
        // empty below.
        val paginatedList = resource.data?.data ?: emptyList()
        val updatedPaginatedList = PaginatedList(
            paginatedList,
            resource.data?.totalItemsAvailable ?: 0
        )
        // If the data is empty in any case just move to next listing type
        if (updatedPaginatedList.data?.isEmpty() == true && viewModel.listingQueueOf().size > 1) viewModel.completeCurrentListing()
        else {
            viewModel.listDataOf()[profileTypeConstants] = updatedPaginatedList
            viewModel.refreshUiState()
        }
    }
}
