/*
 * Data-less singleton marking a spacer row in the list.
 */
package offers

import app.model.ChatListItem

object SpacerItem : ChatListItem
