package notificationcenter.delegates

import cc.contract.di.ListItem

/**
 * A plain class with no equals override, so every instance is distinct.
 */
class PlaceholderUIItem() : ListItem
