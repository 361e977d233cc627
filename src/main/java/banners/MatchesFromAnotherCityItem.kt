package banners

import app.matches.listing.ListItem

/**
 *
 * Model class to hold empty card data
 */

object MatchesFromAnotherCityItem : ListItem
