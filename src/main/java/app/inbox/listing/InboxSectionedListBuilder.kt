/*
 * Contract for building the sectioned inbox list by mutating mainList in place from the per-type
 * lists in currentList, with the flags deciding which extras get added.
 */
package app.inbox.listing

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface InboxSectionedListBuilder {
    suspend fun buildSectionedList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<ListItem>>,
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean,
        isCompletelyLoaded: Boolean,
        isDefaultSortNotApplied: Boolean
    )
}
