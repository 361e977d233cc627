/*
 * Single-method callback that receives a scroll distance in pixels as a Long.
 */
package app.scroll

interface ScrollCallback {
    fun onScroll(pixels: Long)
}
