package app.matches.tabs

import profiles.ListItem

/**
 * Has no members; it only makes a singleton usable as a ListItem.
 */
object ProfileComparators: ListItem {
}
