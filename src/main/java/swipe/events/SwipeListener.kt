/*
 * Single-method callback that runs when a swipe is dismissed.
 */
package swipe.events

interface SwipeListener {
    fun onSwipeDismissed()
}
