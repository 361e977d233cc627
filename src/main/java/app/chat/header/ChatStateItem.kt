/*
 * Sealed list item type for chat state rows, each exposing display text.
 */
package app.chat.header

import app.matches.listing.ListItem

sealed interface ChatStateItem : ListItem {
    val text: String
}
