package ui.text.style

import q1.p0_2
import q1.r1_2
import q1.u1_2
import q1.y0_2

/**
 * Interface for text foreground modes like text color or text brush.
 */
sealed interface TextForeground {
    /**
     * Text color.
     *
     * @see y0_2
     */
    val color: Long

    /**
     * Text Brush.
     *
     * @see p0_2
     */
    val brush: p0_2?

    /**
     * Text alpha.
     */
    val alpha: Float

    /**
     * If this [TextForeground] is not [Unspecified] then this [TextForeground] is returned,
     * otherwise [other] is invoked and its result is returned.
     */
    fun takeOrElse(other: () -> TextForeground): TextForeground =
        if (this != Unspecified) this else other()

    /**
     * Merge two text foregrounds together.
     *
     * @param other the text foreground to merge with this one.
     *
     * @return merged text foreground.
     */
    fun merge(other: TextForeground): TextForeground {
        // The brush in other replaces this one. Its alpha goes to modulate, with this alpha
        // supplied lazily as the other argument.
        return if (other is BrushForeground && this is BrushForeground) {
            BrushForeground(other.value, modulate(other.alpha) { alpha })
        } else if (other is BrushForeground && this !is BrushForeground) {
            other
        } else if (other !is BrushForeground && this is BrushForeground) {
            this
        } else {
            // Neither side holds a brush, so other wins unless it is Unspecified, in which case
            // this is kept.
            other.takeOrElse { this }
        }
    }

    companion object {
        /**
         * Create the [TextForeground] from brush.
         *
         * @param brush brush to draw text. If null is passed, [Unspecified] is returned.
         * @param alpha alpha value for the brush. Only effective when non-null brush is passed.
         */
        fun fromBrush(brush: p0_2?, alpha: Float): TextForeground {
            // There is no else branch, so every brush subtype must fall under one of the cases
            // below for this to compile.
            return when (brush) {
                null -> Unspecified
                is u1_2 -> fromColor(modulateColor(brush.b(), alpha))
                is r1_2 -> BrushForeground(brush, alpha)
            }
        }

        /**
         * Create the [TextForeground] from color.
         *
         * @param color the color of the text.
         */
        fun fromColor(color: Long): TextForeground {
            // A color equal to y0_2.b.e() becomes Unspecified, so ColorForeground never holds that
            // value.
            return if (color != y0_2.b.e()) {
                ColorForeground(color = color)
            } else {
                Unspecified
            }
        }
    }

    /**
     * Shared sentinel: a null brush and a NaN alpha mark that no foreground was set.
     */
    object Unspecified : TextForeground {
        override val color: Long
            get() = y0_2.b.e()
        override val brush: p0_2?
            get() = null
        override val alpha: Float
            get() = Float.NaN
    }
}
