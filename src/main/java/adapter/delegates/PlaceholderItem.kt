package adapter.delegates

import contract.ListItem

/**
 * A list item with no data of its own.
 */
object PlaceholderItem : ListItem
