/*
 * List entry wrapping an UnHideAction for whoever handles the item to invoke.
 */
package app.calllog.items

import app.matches.listing.ListItem

data class UnHideMemberItem(val unHideAction: UnHideAction) : ListItem
