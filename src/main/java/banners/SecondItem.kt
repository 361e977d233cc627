package banners

import cc.contract.di.ListItem

/**
 * Carries no state. The delegate matches on type, so instances are interchangeable.
 */
class SecondItem : ListItem {
}
