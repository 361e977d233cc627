/*
 * Synchronously appends one header item for a profile type to mainList. The title comes from
 * EvraToTitle and the flag from isRequestAccepted.
 */
package app.engagement.inbox

import app.engagement.isRequestAccepted
import app.inbox.listing.EvraToTitle
import app.matches.listing.ListItem
import app.matches.listing.RequestHeaderDelegate
import app.matches.listing.RequestProfileItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class EvraToTitleUpdater(private val evraToTitle: EvraToTitle) : SyncListUpdater {

    override fun updateList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>,
    ) {
        // A request_sent section whose list is empty gets no header at all. A missing entry is
        // null, not empty, so it still gets a header.
        if (profileType == ProfileTypeConstants.request_sent && currentList[ProfileTypeConstants.request_sent]?.isEmpty() == true) {
            return
        }
        // An empty request_inbox still gets a header, but with an empty title in place of the
        // looked-up one.
        val title = if (profileType == ProfileTypeConstants.request_inbox && currentList[ProfileTypeConstants.request_inbox]?.isEmpty() == true) {
            ""
        } else {
            evraToTitle.title(profileType)
        }
        mainList.add(RequestHeaderDelegate(title, profileType.isRequestAccepted()))
    }
}
