/*
 * Single shared list item; the private constructor forces use of instance.
 */
package banners

import app.matches.listing.ListItem

class EmptyStateItem private constructor() : ListItem {
    companion object {
        val instance = EmptyStateItem()
    }
}
