package ui.shape

import z2.Density

/**
 * Defines the size of a shape corner.
 *
 * @see RoundedCornerShape
 * @see AbsoluteCornerSize
 * @see PercentCornerSize
 */
interface CornerSize {

    /**
     * Returns the corner size in [Float] pixels.
     *
     * @param shapeSize Current shape size in pixels.
     * @param density Current density value.
     */
    fun computePixels(shapeSize: Long, density: Density): Float
}
