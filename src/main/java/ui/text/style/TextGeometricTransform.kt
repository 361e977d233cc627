package ui.text.style

/**
 * This defines the contract for drawing the text glyphs on the screen.
 * It allows the engine to scale and skew the drawable text on top of each glyph.
 *
 * @constructor Creates a TextGeometricTransform that scales text by [scaleX] and skews it by [skewX] on the x axis.
 * @param scaleX x-axis scale factor for the text.
 * @param skewX skew text by the factor on the x-axis.
 */
class TextGeometricTransform(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {
    /**
     * Equality compares both factors. hashCode below mixes the same two fields, so equal
     * transforms hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false
        if (scaleX != other.scaleX) return false
        return skewX == other.skewX
    }

    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }

    internal companion object {
        /**
         * Same values as the constructor defaults: scale 1 and skew 0.
         */
        val identity = TextGeometricTransform(1.0f, 0.0f)
    }
}
