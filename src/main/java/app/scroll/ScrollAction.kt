/*
 * Closed set of scroll commands, each non-stop one carrying a single Long.
 */
package app.scroll

sealed class ScrollAction {
    object Stop : ScrollAction()
    class ScrollBy(val delta: Long) : ScrollAction()
    class FlingStart(val startPoint: Long) : ScrollAction()
    class Fling(val velocity: Long) : ScrollAction()
}
