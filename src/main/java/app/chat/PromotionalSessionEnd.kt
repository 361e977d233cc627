/*
 * A chat list row marking a promotional session's end, with its rate held as a string.
 */
package app.chat

import app.model.ChatListItem

data class PromotionalSessionEnd(val rate: String) : ChatListItem
