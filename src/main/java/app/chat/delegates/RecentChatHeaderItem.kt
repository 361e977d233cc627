/*
 * List item holding the profile count that picks the header's plural text.
 */
package app.chat.delegates

import app.matches.listing.ListItem

data class RecentChatHeaderItem(
    val profileCount: Int,
) : ListItem {
    override fun toString(): String = "RecentChatHeader(profileCount=$profileCount)"
}
