package adapter.delegates

import profiles.ListItem

/**
 * A shared stateless instance that marks an empty refined list and holds no data.
 */
object EmptyRefineListItem : ListItem
