/*
 * Chat list entries that carry a string id.
 */
package app.chat.list

import app.matches.listing.ListItem

interface ChatListItem: ListItem {
    val id: String
}
