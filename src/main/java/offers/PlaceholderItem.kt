/*
 * Data-less singleton marking a loading placeholder row in the list.
 */
package offers

import app.model.ChatListItem

object PlaceholderItem : ChatListItem
