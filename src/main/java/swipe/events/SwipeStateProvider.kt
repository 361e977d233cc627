/*
 * Supplies the current swipe state as a ListItem each time getSwipeState is called.
 */
package swipe.events

import app.matches.listing.ListItem

interface SwipeStateProvider {
    fun getSwipeState(): ListItem
}
