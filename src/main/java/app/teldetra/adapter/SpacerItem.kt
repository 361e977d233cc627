/*
 * A data-less singleton list entry that SpacerDelegate renders as a spacer row.
 */
package app.teldetra.adapter

import app.model.ChatListItem

object SpacerItem : ChatListItem
