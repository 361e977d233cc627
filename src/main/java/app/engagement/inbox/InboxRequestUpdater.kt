/*
 * Suspending ListUpdater that acts only for request_inbox, where it puts a carousel of accepted
 * requests at the top of mainList. It takes the ids from the first emission of the accepted
 * profile result and the total from the count repository. Every other profile type leaves the list
 * unchanged.
 */
package app.engagement.inbox

import app.engagement.ProfileListCountRepository
import app.matches.listing.CarousalBadge
import app.matches.listing.CarousalProfile
import app.matches.listing.ListItem
import app.matches.listing.RequestAcceptedCarousalDelegate
import app.matches.listing.RequestProfileItem
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListingRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.flow.first

class InboxRequestUpdater(
    private val countRepo: ProfileListCountRepository,
    private val profileRepository: ProfileListingRepository,
) : ListUpdater {

    override suspend fun updateList(
        mainList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        currentList: Map<ProfileTypeConstants, List<RequestProfileItem>>,
    ) {
        when (profileType) {
            ProfileTypeConstants.request_inbox -> {
                val acceptedIds = fetchAcceptedIds()
                // Null or empty ids mean no carousel, and the count is then never fetched.
                if (acceptedIds != null && acceptedIds.isNotEmpty()) {
                    val count = countRepo.getCount(ProfileTypeConstants.request_accepted)
                    // Index 0 puts the carousel ahead of everything already in mainList. A null
                    // count counts as a total of 0.
                    mainList.add(0, buildAcceptedSection(acceptedIds, count?.total ?: 0))
                }
            }
            else -> {
            }
        }
    }

    private suspend fun fetchAcceptedIds() = profileRepository
        .observeProfileResult(ProfileTypeConstants.request_accepted)
        .first()?.data?.items

    private fun buildAcceptedSection(profiles: List<String>, totalCount: Int): RequestAcceptedCarousalDelegate {
        val cards = mutableListOf<ListItem>()
        // At most three cards are shown. A total of 7 shows 3 cards with a badge of 4, and a total
        // of 2 shows 2 cards with a badge of 0.
        val shownCount = minOf(3, totalCount)
        // If fewer ids than shownCount exist, fewer cards appear, but remaining still subtracts
        // shownCount. A total of 5 with 1 id gives 1 card and a badge of 2.
        val visible = profiles.take(shownCount).map { CarousalProfile(ProfileId(it)) }
        cards.addAll(visible)
        // The badge counts the accepted profiles not shown as cards
        val remaining = totalCount - shownCount
        // The badge is appended even when remaining is 0.
        cards.add(CarousalBadge(remaining))
        return RequestAcceptedCarousalDelegate(cards)
    }
}
