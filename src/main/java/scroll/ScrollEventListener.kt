/*
 * Declares a single callback, onScrollEnd, for implementers to react when a scroll ends.
 */
package scroll

interface ScrollEventListener {

    fun onScrollEnd()
}
