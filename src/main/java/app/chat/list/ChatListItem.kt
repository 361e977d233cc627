package app.chat.list

import profiles.ListItem

/**
 * List entries that also carry a string id.
 */
interface ChatListItem: ListItem {
    val id: String
}
