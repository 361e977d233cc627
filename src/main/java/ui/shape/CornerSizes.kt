package ui.shape

import z2.Density

/**
 * Set of helper functions to create a [CornerSize] instance.
 */
object CornerSizes {

    /**
     * Creates a [CornerSize] that represents [percent] percents of the smallest side.
     * @param percent The size in percents, it should be in the range of [0, 100].
     * @throws IllegalArgumentException if the [percent] is out of the range.
     */
    @JvmStatic
    fun fromPercent(percent: Int): CornerSize =
        PercentCornerSize(percent.toFloat())

    /**
     * Creates a [CornerSize] that represents the exact [size] in dps.
     * @param size The value in dp.
     */
    @JvmStatic
    fun fromDp(size: Float): CornerSize =
        AbsoluteCornerSize(size)

    /**
     * CornerSize of zero dp.
     * @see fromDp
     */
    private val ZeroCornerSize: CornerSize =
        object : CornerSize {
            // Shape size and density are ignored, so the corner stays zero at any size.
            override fun computePixels(shapeSize: Long, density: Density): Float = 0f
            // This keeps it distinguishable from fromDp(0f), which prints "CornerSize(size =
            // 0.0.dp)".
            override fun toString(): String = "ZeroCornerSize"
        }

}
