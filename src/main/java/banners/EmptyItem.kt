/*
 * Marker list item with no data; EmptyItemDelegate claims it by a type check.
 */
package banners

import app.matches.listing.ListItem

class EmptyItem : ListItem {
}
