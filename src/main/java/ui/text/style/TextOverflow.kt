package ui.text.style

/**
 * How overflowing text is handled.
 *
 * @see Companion.clip
 * @see Companion.ellipsis
 * @see Companion.visible
 */
@kotlin.jvm.JvmInline
value class TextOverflow(private val value: Int) {

    /**
     * The constructor is public, so any Int can be wrapped. Values other than clip, ellipsis and
     * visible print "Invalid".
     */
    override fun toString(): String {
        return when (this) {
            clip -> "Clip"
            ellipsis -> "Ellipsis"
            visible -> "Visible"
            else -> "Invalid"
        }
    }

    companion object {
        /**
         * Clip the overflowing text.
         */
        val clip = TextOverflow(1)

        /**
         * Use an ellipsis to indicate that the text has overflowed.
         */
        val ellipsis = TextOverflow(2)

        /**
         * Let the overflowing text stay visible.
         */
        val visible = TextOverflow(3)
    }
}
