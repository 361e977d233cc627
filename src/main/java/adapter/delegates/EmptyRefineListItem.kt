/*
 * A stateless singleton ListItem, so every use is one shared instance.
 */
package adapter.delegates

import app.matches.listing.ListItem

object EmptyRefineListItem : ListItem
