package ui.shape

/**
 * Set of helper functions to create a [RoundedCornerShape] instance.
 */
object RoundedCornerShapes {

    /**
     * Creates a Shape that represents the [CornerSize] in [percent] percents of the smallest
     * dimension of the bounds.
     */
    @JvmStatic
    fun fromPercent(percent: Int): RoundedCornerShape =
        fromCorner(CornerSizes.fromPercent(percent))

    /**
     * Creates a Shape that uses the same [corner] size for all four corners.
     */
    @JvmStatic
    fun fromCorner(corner: CornerSize): RoundedCornerShape =
        RoundedCornerShape(corner, corner, corner, corner)

    /**
     * Creates a Shape whose corners have the given [size] in dp.
     */
    @JvmStatic
    fun fromDp(size: Float): RoundedCornerShape =
        fromCorner(CornerSizes.fromDp(size))

    /**
     * Rounded shape with 50% corners.
     */
    private val DefaultShape: RoundedCornerShape = fromPercent(50)

}
