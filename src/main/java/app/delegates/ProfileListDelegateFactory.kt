/*
 * Chooses which empty-result adapter delegate to build for a profile list from the profile type,
 * and forwards only the callbacks that the chosen builder takes.
 */
package app.delegates

import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileListDelegateFactory {
    fun createProfileListDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants) -> Unit,
        onResetClick: (ProfileTypeConstants) -> Unit,
        trackOnSearchByCriteria: () -> Unit,
    ): AdapterDelegate<List<ListItem>> {
        // near_me receives only the redirect callback; search_by_criteria is the only branch given
        // the reset and tracking callbacks; any other type, null included, goes to the
        // matches-empty builder along with the type itself.
        return when (profileType) {
            ProfileTypeConstants.near_me -> NoResultDelegates.createNearMeDelegate(onRedirectClick)
            ProfileTypeConstants.search_by_criteria -> NoResultDelegates.createSearchCriteriaDelegate(
                onRedirectClick, onResetClick, trackOnSearchByCriteria)
            else -> NoResultDelegates.createMatchesEmptyDelegate(profileType, onRedirectClick)
        }
    }
}
