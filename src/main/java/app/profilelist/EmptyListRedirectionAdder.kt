/*
 * Adds one empty-state item to an empty list, carrying the profile types, the refine flag and the
 * redirection the resolver picks for those types.
 */
package app.profilelist

import app.inbox.listing.RedirectionScreenResolver
import app.matches.listing.InboxEmptyCase
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class EmptyListRedirectionAdder(
    private val emptyListRedirectionResolver: RedirectionScreenResolver
) : EmptyListAdder {
    override fun addIfEmpty(
        mainList: MutableList<ListItem>,
        listOfProfileType: List<ProfileTypeConstants>,
        isRefineEnabled: Boolean
    ) {
        // Any existing item, such as a header or banner, suppresses the empty state, so it matters
        // when this runs.
        if (mainList.isEmpty()) {
            mainList.add(
                InboxEmptyCase(
                    listOfProfileType,
                    isRefineEnabled,
                    emptyListRedirectionResolver.resolveRedirection(listOfProfileType)
                )
            )
        }
    }
}
