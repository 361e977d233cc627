/*
 * Chat state list row that carries the header text for a filtered-out chat.
 */
package app.chat.header

data class ChatFilteredOutHeader(override val text: String) : ChatStateItem
