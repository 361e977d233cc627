/*
 * Picks which RedirectionScreen to open from a list of profile types and the stored profile
 * counts. A list with more than one type is resolved from counts: accepted first, then the request
 * inbox, otherwise MATCHES. A single accepted type checks the received counts, a single secondary
 * type goes to MATCHES, and anything else, including an empty list, gives REFRESH.
 */
package app.inbox.listing

import app.engagement.ProfileCount
import app.engagement.contracts.ProfileCountStore
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.inboxListing.presentation.viewmodel.enums.RedirectionScreen

class RedirectionResolver(
    private val profileListCountRepoBackPort: ProfileCountStore
) : RedirectionScreenResolver {

    /**
     * Types that, as a lone entry, send resolution to the received-count check.
     */
    private val acceptedInboxTypes = listOf(
        ProfileTypeConstants.accepted_inbox,
        ProfileTypeConstants.accepted_by_me,
        ProfileTypeConstants.accepted_by_them
    )

    /**
     * Types that, as a lone entry, resolve to MATCHES without reading any count.
     */
    private val secondaryInboxTypes = listOf(
        ProfileTypeConstants.inbox_phone_book,
        ProfileTypeConstants.contacts_viewed_you,
        ProfileTypeConstants.sent_inbox,
        ProfileTypeConstants.deleted_inbox
    )

    private fun containsAcceptedType(listOfProfileType: List<ProfileTypeConstants>): Boolean {
        return listOfProfileType.any { it in acceptedInboxTypes }
    }

    private fun containsSecondaryType(listOfProfileType: List<ProfileTypeConstants>): Boolean {
        return listOfProfileType.any { it in secondaryInboxTypes }
    }

    /**
     * A non-zero accepted count wins over a non-zero request count; for example, accepted 0 and
     * request 3 gives REQUESTED, and both 0 gives MATCHES.
     */
    private fun resolveMultiTypeScreen(): RedirectionScreen {
        return when {
            hasAcceptedInbox() -> RedirectionScreen.ACCEPTED
            hasPeltaRa() -> RedirectionScreen.REQUESTED
            else -> RedirectionScreen.MATCHES
        }
    }

    private fun resolveReceivedScreen(): RedirectionScreen {
        return if (hasReceivedInbox()) RedirectionScreen.RECEIVED else RedirectionScreen.MATCHES
    }

    /**
     * A missing count is read as 0, so absent data never selects that screen.
     */
    private fun getAcceptedInboxCount(): Int {
        return profileListCountRepoBackPort.getProfileCount(ProfileTypeConstants.accepted_inbox)?.total ?: 0
    }

    private fun getReceivedFilteredOutCount(): Int {
        return profileListCountRepoBackPort.getProfileCount(ProfileTypeConstants.received_filtered_out)?.total ?: 0
    }

    private fun getReceivedInboxCount(): Int {
        return profileListCountRepoBackPort.getProfileCount(ProfileTypeConstants.received_inbox)?.total ?: 0
    }

    private fun getPeltaRaCount(): Int {
        return profileListCountRepoBackPort.getProfileCount(ProfileTypeConstants.request_inbox)?.total ?: 0
    }

    private fun hasAcceptedInbox(): Boolean = getAcceptedInboxCount() > 0

    /**
     * Filtered-out received profiles count too: received 0 plus filtered-out 2 still gives
     * RECEIVED.
     */
    private fun hasReceivedInbox(): Boolean = (getReceivedInboxCount() + getReceivedFilteredOutCount()) > 0

    private fun hasPeltaRa(): Boolean = getPeltaRaCount() > 0

    override fun resolveRedirection(listOfProfileType: List<ProfileTypeConstants>): RedirectionScreen {
        // Several types pick by counts; a single type picks by which group it belongs to
        return when {
            listOfProfileType.size > 1 -> resolveMultiTypeScreen()
            // Lists reaching this check hold at most one entry, and the accepted group is tested
            // before the secondary one.
            containsAcceptedType(listOfProfileType) -> resolveReceivedScreen()
            containsSecondaryType(listOfProfileType) -> RedirectionScreen.MATCHES
            else -> RedirectionScreen.REFRESH
        }
    }
}
