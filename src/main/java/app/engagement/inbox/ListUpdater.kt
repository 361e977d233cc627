/*
 * Suspending contract for adding items for one profile type to a shared mutable list, given the
 * current profile lists for each type.
 */
package app.engagement.inbox

import app.matches.listing.ListItem
import app.matches.listing.RequestProfileItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface ListUpdater {

    suspend fun updateList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>,
    )
}
