package ui.shape

import p1.minDimension
import z2.Density

/**
 * A [CornerSize] that always has the size in [percent] of the smallest side of the shape.
 */
internal data class PercentCornerSize(private val percent: Float) : CornerSize {
    /**
     * Out-of-range values fail at construction, so fromPercent(101) throws here.
     */
    init {
        if (percent < 0f || percent > 100f) {
            throw IllegalArgumentException("The percent should be in the range of [0, 100]")
        }
    }

    override fun computePixels(shapeSize: Long, density: Density): Float {
        // Density is unused. For example, minDimension 100 at 50% gives 100 * 0.5 = 50px.
        return shapeSize.minDimension() * (percent / 100f)
    }

    override fun toString(): String = "CornerSize(size = $percent%)"
}
