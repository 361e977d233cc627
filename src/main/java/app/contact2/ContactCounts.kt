/*
 * Wraps a count text so it can be shown as a ListItem.
 */
package app.contact2

import app.matches.listing.ListItem

data class ContactCounts(val countString: String):ListItem
