package app.contact2

import profiles.ListItem

/**
 * List row that carries an already formatted count text, not a number.
 */
data class ContactCounts(val countString: String):ListItem
