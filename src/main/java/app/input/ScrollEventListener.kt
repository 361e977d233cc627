/*
 * NodeOwner that receives rotary scroll events, with a compat variant.
 */
package app.input

import app.compose.drawing.NodeOwner

interface ScrollEventListener : NodeOwner {
    fun onRotaryScroll(event: RotaryScrollEvent): Boolean

    fun onRotaryScrollCompat(event: RotaryScrollEvent): Boolean
}
