package adapter.delegates

import app.matches.listing.ListItem

/**
 * A list item with no data of its own.
 */
object PlaceholderItem : ListItem
