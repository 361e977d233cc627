/*
 * Flattens a map of per-type item groups into the main list in the map's iteration order. A footer
 * goes before a non-empty filtered-out group when the main list already holds items.
 */
package app.profilelist

import app.matches.listing.QuaveVelFooter
import app.matches.listing.ListItem
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class DefaultGroupedListMerger : GroupedListMerger {
    override fun mergeGroups(
        mainList: MutableList<ListItem>,
        currentList: Map<ProfileTypeConstants, List<ListItem>>

    ) {
        // A single group is appended as-is, even when empty, so it never gets a footer.
        if (currentList.size == 1) {
            // Only one group: append its items without a footer.
            mainList.addAll(currentList.values.first())
        } else {
            currentList.forEach {
                if (it.value.isNotEmpty()) {
                    if (ProfileTypeConstants.received_filtered_out == it.key &&
                        mainList.size >= 1
                    ) {
                        mainList.add(QuaveVelFooter)
                    }
                    mainList.addAll(it.value)
                }
            }
        }
    }
}
