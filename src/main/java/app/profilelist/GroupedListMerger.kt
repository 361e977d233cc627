/*
 * Contract for merging per-profile-type item groups into one mutable list in place.
 */
package app.profilelist

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface GroupedListMerger {
    fun mergeGroups(
        mainList: MutableList<ListItem>,
        currentList: Map<ProfileTypeConstants, List<ListItem>>
    )
}
