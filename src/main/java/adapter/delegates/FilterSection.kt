package adapter.delegates

import profiles.ListItem

/**
 * A single object, so every filter section row is the same item.
 */
object FilterSection : ListItem
