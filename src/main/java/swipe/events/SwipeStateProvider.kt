package swipe.events

import profiles.ListItem

/**
 * Exposes the current swipe state as a ListItem to callers.
 */
interface SwipeStateProvider {
    fun getSwipeState(): ListItem
}
