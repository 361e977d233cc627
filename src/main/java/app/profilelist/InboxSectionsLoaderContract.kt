/*
 * Contract for inserting an inbox header into a list from the selected profile types, refine state
 * and sort state.
 */
package app.profilelist

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface InboxSectionsLoaderContract {
    suspend fun addInboxSections(
        mainList: MutableList<ListItem>,
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean,
        isDefaultSortNotApplied: Boolean
    )
}
