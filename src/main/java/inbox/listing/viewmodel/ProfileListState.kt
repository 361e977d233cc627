/*
 * Models the one-off results the profile list hands to its screen, from opening a profile to
 * errors and snackbar messages, as a sealed hierarchy so handlers cover every case.
 */
package inbox.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId

sealed class ProfileListState {
    data class OpenProfile(val profileId: ProfileId, val profileType: ProfileTypeConstants): ProfileListState()
    /**
     * title may be null, but msg must always be given.
     */
    data class ErrorState(val title: String?, val msg: String): ProfileListState()
    data class ShowSortAndRefineOptions(val totalCount: Int, val totalFilteredOutCount: Int, val profileTypeToFilter: ProfileTypeConstants?, val sort: Sort): ProfileListState()
    data class TrackRefineAlneLix(val sort: Sort): ProfileListState()
    /**
     * preExistingRefineValue is nullable, so the options can open with no prior selection.
     */
    data class ShowRefineOptions(val refineOptionList: List<ProfileTypeConstants>, val preExistingRefineValue: ProfileTypeConstants?): ProfileListState()
    data class ShowSnackBarMessage(val message: String): ProfileListState()
}
