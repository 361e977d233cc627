/*
 * Decides which list items the ad banner delegate handles.
 */
package app.adbanner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection

// Matches ad banner sections whose first section data carries an image.
internal object AdBannerSectionPredicate : (ListItem, List<ListItem>, Int) -> Boolean {

    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        return when {
            // Other types, other section names and empty or null sections give false; getOrNull
            // avoids an index exception on an empty list.
            item is ProfileSection
                    && listOf("adBannerSection").contains(item.section)
                    && item.sections?.getOrNull(0)?.imageUrl != null -> true

            else -> false
        }
    }

}
