/*
 * Singleton list entry that PlaceholderAdapterDelegate matches to show its placeholder row.
 */
package app.payment.list

import app.model.ChatListItem

object PlaceholderItem: ChatListItem
