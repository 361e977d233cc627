package app.chat.header

import profiles.ListItem

/**
 * Sealed, so all implementations must sit in this module and package.
 */
sealed interface ChatStateItem : ListItem {
    val text: String
}
