package ui.shape

import z2.Density

/**
 * A [CornerSize] that always has the same [size] in dp.
 */
internal data class AbsoluteCornerSize(private val size: Float) : CornerSize {

    /**
     * shapeSize is unused. For example, 4dp at density 2 gives 8px.
     */
    override fun computePixels(shapeSize: Long, density: Density) = with(density) {
        size.toPx()
    }

    /**
     * ".dp" is literal text after the value, e.g. "4.0.dp".
     */
    override fun toString(): String = "CornerSize(size = $size.dp)"
}
