/*
 * Exposes the scrolled amount as a Double percentage and a way to reset it.
 */
package scroll

interface ScrollTracker {

    val scrolledPercentage: Double
    fun resetScroll()
}
