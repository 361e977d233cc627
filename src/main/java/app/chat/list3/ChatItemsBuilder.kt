/*
 * Contract that turns timestamped chat states plus the viewed profile into list items.
 */
package app.chat.list3

import app.chat.list.TimestampedState
import app.matches.listing.ListItem
import com.zalvara.android.feature.profile.detail.data.Profile

interface ChatItemsBuilder {
    fun buildItems(input: List<TimestampedState>, profile: Profile): List<ListItem>
}
