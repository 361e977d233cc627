package ui.text.style

/**
 * Define the text layout performance and smoothness.
 *
 * Use [staticMotion] for texts that are not animated.
 *
 * @param linearity define positioning of text elements. See [Linearity] for details.
 * @param subpixelTextPositioning align text elements to subpixel boundary.
 */
class TextMotion private constructor(
    /**
     * The requested positioning of elements within the text layout.
     */
    val linearity: Linearity,

    /**
     * Align text elements to subpixel boundary.
     */
    val subpixelTextPositioning: Boolean
) {
    /**
     * Only staticMotion is public. animatedMotion stays reachable through toString.
     */
    companion object {
        /**
         * [TextMotion] to use for static text.
         */
        val staticMotion = TextMotion(Linearity.secondValue, false)

        /**
         * [TextMotion] to use for animated text.
         */
        private val animatedMotion = TextMotion(Linearity.firstValue, true)
    }

    /**
     * Describes how elements within the text layout are positioned.
     */
    @kotlin.jvm.JvmInline
    value class Linearity
    /**
     * The constructor is private, so only the three companion values can exist.
     */
    private constructor(
        private val value: Int
    ) {

        companion object {
            /**
             * Positioning used by animated text.
             */
            val firstValue: Linearity = Linearity(1)

            /**
             * Positioning used by static text.
             */
            val secondValue: Linearity = Linearity(2)

            val thirdValue: Linearity = Linearity(3)
        }
    }

    /**
     * Two instances are equal when both linearity and subpixel flag match, not only when they are
     * the same object.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextMotion) return false

        if (linearity != other.linearity) return false
        if (subpixelTextPositioning != other.subpixelTextPositioning) return false

        return true
    }

    override fun hashCode(): Int {
        var result = linearity.hashCode()
        result = 31 * result + subpixelTextPositioning.hashCode()
        return result
    }

    /**
     * Matches by equals, not identity, so any instance equal to a preset prints that preset's
     * name.
     */
    override fun toString(): String = when (this) {
        staticMotion -> "TextMotion.Static"
        animatedMotion -> "TextMotion.Animated"
        else -> "Invalid"
    }
}
