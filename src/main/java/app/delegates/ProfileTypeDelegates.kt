/*
 * Chooses which list adapter delegate renders a profile-type entry, mapping each
 * ProfileTypeConstants value to one of two delegate builders and passing the redirect callback
 * through unchanged.
 */
package app.delegates

import app.matches.listing.ListItem

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileTypeDelegates {
    fun createProfileTypeDelegate(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (profileType: ProfileTypeConstants) -> Unit,
    ): AdapterDelegate<List<ListItem>> {
        // Only search_by_criteria gets endOfSearchDelegate; near_me, every other value and a null
        // profileType all fall through to locationBasedDelegate.
        return when (profileType) {
            ProfileTypeConstants.near_me -> locationBasedDelegate(
                onRedirectClick = onRedirectClick,
                profileType = profileType,
            )

            ProfileTypeConstants.search_by_criteria -> endOfSearchDelegate(
                onRedirectClick = onRedirectClick, profileType = profileType
            )

            else -> locationBasedDelegate(
                onRedirectClick = onRedirectClick,
                profileType = profileType,
            )
        }

    }
}
