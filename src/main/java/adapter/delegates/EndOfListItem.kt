/*
 * A data-free singleton ListItem marking the end of an inbox list.
 */
package adapter.delegates

import app.matches.listing.ListItem

object EndOfListItem: ListItem
