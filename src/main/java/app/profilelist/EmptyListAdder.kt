/*
 * Contract for adding a placeholder item to a profile list only when it ends up empty.
 */
package app.profilelist

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface EmptyListAdder {
    fun addIfEmpty(
        mainList: MutableList<ListItem>,
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean
    )
}
