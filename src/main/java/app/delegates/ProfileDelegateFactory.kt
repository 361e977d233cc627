/*
 * Chooses the list delegate for a profile type: near_me gets the from-another-city delegate,
 * search_by_criteria gets a separator that takes the keyword flag, and any other type, null
 * included, gets the inactive separator.
 */
package app.delegates

import app.matches.listing.ListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileDelegateFactory(

) {
    fun createDelegate(
        profileType: ProfileTypeConstants?,
        hasSearchKeyword: Boolean
    ): AdapterDelegate<List<ListItem>> {
        return when (profileType) {
            ProfileTypeConstants.near_me -> createFromAnotherCityDelegate()
            ProfileTypeConstants.search_by_criteria -> createSeparatorDelegate(hasSearchKeyword)
            else -> createInactiveSeparatorDelegate()
        }
    }

}
