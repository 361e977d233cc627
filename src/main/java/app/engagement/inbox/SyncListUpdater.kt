/*
 * Non-suspending counterpart of ListUpdater with the same parameters, for implementers that update
 * mainList without suspending.
 */
package app.engagement.inbox

import app.matches.listing.ListItem
import app.matches.listing.RequestProfileItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

interface SyncListUpdater {

    fun updateList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>,
    )
}
