/*
 * Contract for appending display items for one or more profile-type groups into a caller-owned
 * mutable list, run as a suspend call.
 */
package app.profilelist2

import app.matches.listing.ListItem
import app.matches.listing.RequestProfileItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ProfileListUpdater {
    suspend fun updateLists(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>
    )
}
