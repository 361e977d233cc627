/*
 * Picks the items the about delegate handles: an "imageText" Section2 with an IS_GAMIFIED entry
 * whose value is anything but "true", for example "TRUE" or "false". If that entry is missing or
 * properties is null, neither this matcher nor the gamified one claims the item.
 */
package app.adbanner

import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys

object NotGamifiedImageTextMatcher: ((ListItem, List<ListItem>, Int) -> Boolean) {
    override fun invoke(item: ListItem, items: List<ListItem>, position: Int): Boolean {
        if (item !is Section2) return false
        listOf("imageText").let {
            if (!it.contains(item.section))
                return false
        }
        item.properties?.let{ properties ->
            properties.any {
                it.key == SectionPropertiesKeys.IS_GAMIFIED.keyName && it.value != "true"
            }.let{
                return it
            }
        }
        return false
    }
}
