/*
 * Defines the inputs a profile list can receive as one sealed hierarchy, so a when over it can be
 * checked for completeness. Sort, refresh and refine actions carry the profile types they apply
 * to, either as a list or as a single type. Object cases such as Dismiss and Retry carry no data.
 */
package inbox.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import tracking.events2.PrinoVan

sealed class ProfileListAction {
    data class OpenProfile(val profileId: ProfileId): ProfileListAction()
    data class ListIsScrolledToPosition(val position: Int): ProfileListAction()
    data class DecrementProfileCount(val profileId: ProfileId): ProfileListAction()
    object Dismiss: ProfileListAction()
    /**
     * Only Start carries an PrinoVan.
     */
    data class Start(val listOfProfileType: List<ProfileTypeConstants>, val prinoVan: PrinoVan): ProfileListAction()
    data class ApplySort(val listOfProfileType: List<ProfileTypeConstants>, val sort: Sort): ProfileListAction()
    data class RefreshData(val listOfProfileType: List<ProfileTypeConstants>): ProfileListAction()
    data class ApplyRefine(val profileTypeConstants: ProfileTypeConstants): ProfileListAction()
    data class ApplySortAndRefine(val profileType: ProfileTypeConstants, val sort: Sort): ProfileListAction()
    /**
     * profileId here is a plain String, unlike the ProfileId used by OpenProfile and
     * DecrementProfileCount.
     */
    data class ReportActionConfirmed(val profileId: String, val bundle: Map<String, String>, val fileData: List<String>) : ProfileListAction()
    object Retry: ProfileListAction()
}
