package banners

import profiles.ListItem

/**
 *
 * Model class to hold empty card data
 */

object EmptyItem2 : ListItem
