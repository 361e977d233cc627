package banners

import cc.contract.di.ListItem

/**
 * Carries no state. HorizontalListDelegate matches on type alone.
 */
class HorizontalListItem : ListItem {
}
