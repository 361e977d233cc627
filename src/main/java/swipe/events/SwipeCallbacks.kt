/*
 * Receives the three swipe gestures: left, right and undo.
 */
package swipe.events

interface SwipeCallbacks {
    fun onSwipeLeft()
    fun onSwipeRight()
    fun onSwipeUndo()
}
