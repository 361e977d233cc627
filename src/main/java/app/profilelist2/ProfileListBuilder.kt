/*
 * Flattens a map of profile lists, keyed by profile type, into one shared mutable list of display
 * items. With a single key it handles that one group. With several keys it walks the map in
 * iteration order, and for each group it calls acceptedCarousalUseCase and then
 * headingHelperUseCase on the shared list before appending that group's rows. An empty group gets
 * a RequestEmptyDelegate placeholder, except for sent requests, which add nothing.
 */
package app.profilelist2

import app.engagement.inbox.ListUpdater
import app.engagement.inbox.SyncListUpdater
import app.matches.listing.ListItem
import app.matches.listing.RequestEmptyDelegate
import app.matches.listing.RequestProfileItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileListBuilder(
    private val acceptedCarousalUseCase: ListUpdater,
    private val headingHelperUseCase: SyncListUpdater,

    ) : ProfileListUpdater{

    private fun addProfilesToList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>,
        listOfProfileId: List<RequestProfileItem>
    ) {
        headingHelperUseCase.updateList(mainList, profileType, currentList)

        if (listOfProfileId.isEmpty()) {
            if (profileType != ProfileTypeConstants.request_sent) {
                mainList.add(RequestEmptyDelegate(profileType))
            }
        } else {
            mainList.addAll(listOfProfileId)
        }
    }

    override suspend fun updateLists(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>
    ) {
        // With one key, the caller's profileType rather than the map key drives
        // headingHelperUseCase and the placeholder check, and acceptedCarousalUseCase is not
        // called.
        when {
            ((currentList.keys.size == 1)) -> addProfilesToList(mainList, profileType, currentList, currentList.values.first())
            else -> {
                (currentList.forEach { (tag, requestProfileList) ->
                    acceptedCarousalUseCase.updateList(mainList, tag, currentList)
                    addProfilesToList(mainList, tag, currentList, requestProfileList)
                })
            }
        }
    }
}
