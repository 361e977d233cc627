/*
 * Marker item that HorizontalListDelegate turns into a placeholder carousel row.
 */
package banners

import app.matches.listing.ListItem

class HorizontalListItem : ListItem {
}
