/*
 * Left and right swipe callbacks; two methods rule out lambda use.
 */
package app.matches.listeners

interface SwipeListener {
    fun onSwipeLeft()
    fun onSwipeRight()
}
