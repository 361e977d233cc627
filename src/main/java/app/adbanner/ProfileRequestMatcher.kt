/*
 * Matches only ProfileSection items whose section equals "profileRequests"; the item list and
 * position play no part.
 */
package app.adbanner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

internal object ProfileRequestMatcher : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(data: ListItem, items: List<ListItem>, position: Int): Boolean {
        return isProfileRequest(data, items, position)
    }

    private fun isProfileRequest(item: ListItem, items: List<ListItem>?, position: Int): Boolean {
        // Any other ListItem type fails the safe cast and returns false without throwing.
        val profileSection = item as? ProfileSection ?: return false
        val sections = listOf("profileRequests")
        return sections.contains(profileSection.section)
    }
}
