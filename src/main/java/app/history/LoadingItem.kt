/*
 * Singleton list entry that the shimmer delegate shows as a placeholder row.
 */
package app.history

import app.model.ChatListItem

object LoadingItem : ChatListItem
