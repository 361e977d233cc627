/*
 * A list item holding an unread message count and a pronoun.
 */
package app.chat.list

import app.matches.listing.ListItem

data class HideMessageListState(
    val unreadMessageCount: Int,
    val pronoun: String
) : ListItem
