package banners

import cc.contract.di.ListItem

/**
 * Shared stateless instance. The private constructor keeps it the only one.
 */
class EmptyPlaceholderItem private constructor() : ListItem {
    companion object {
        val instance = EmptyPlaceholderItem()
    }
}
