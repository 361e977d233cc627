/*
 * A member-less singleton object that is itself a ListItem.
 */
package app.matches.tabs

import app.matches.listing.ListItem

object ProfileComparators: ListItem {
}
