package app.dynamic.position

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Puts the listing's cards and banners at their positions among its profiles (ProfileListViewModel
 * hands it the profiles and, for an empty listing, asks for the items that stand in their place).
 * Written from its callers.
 */
interface DynamicPositionItems {
    /** Inserts, in place, the items that go between the listed profiles. */
    suspend fun applyDynamicPositions(list: MutableList<ListItem>, profileType: ProfileTypeConstants, hasMoreItems: Boolean)

    /** Adds the items an empty listing shows before its empty-case card. */
    suspend fun addPositionItems(list: MutableList<ListItem>, profileType: ProfileTypeConstants)

    /** Adds the items an empty recent visitors listing shows. */
    suspend fun addRecentVisitorItems(list: MutableList<ListItem>, profileType: ProfileTypeConstants, hasMoreItems: Boolean)
}
