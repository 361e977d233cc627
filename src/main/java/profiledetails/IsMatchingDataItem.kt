/*
 * Tells whether a list item is a ProfileSection whose section is exactly "matchingData"; the list
 * and position arguments are ignored.
 */
package profiledetails

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

internal object IsMatchingDataItem : (ListItem, List<ListItem>, Int) -> Boolean {
    override fun invoke(item: ListItem, list: List<ListItem>, position: Int): Boolean {
        return item is ProfileSection && listOf("matchingData").contains(item.section)
    }
}
