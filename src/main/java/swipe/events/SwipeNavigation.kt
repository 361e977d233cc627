/*
 * Two navigation actions from the swipe view: opening a profile or closing the swipe.
 */
package swipe.events

interface SwipeNavigation {
    fun openProfile()
    fun closeSwipe()
}
