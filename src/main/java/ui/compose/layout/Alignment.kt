package ui.compose.layout

import androidx.compose.ui.unit.LayoutDirection

/**
 * A fun interface, so a lambda can serve as an Alignment. Both the sizes and the returned offset
 * are packed into a Long rather than passed as separate x and y.
 */
fun interface Alignment {

    /**
     * Returns the alignment line offset relative to the left side of the box.
     * Sizes and the offset are passed as packed [Long] values.
     *
     * @param size The size of the content to align.
     * @param space The size of the space to align the content in.
     * @param layoutDirection The layout direction of the content.
     * @return The offset of the content inside the 2D space, in pixels.
     */
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long

    /**
     * Biases run from -1 (start or top) through 0 (center) to 1 (end or bottom). Only some of
     * these presets are public; the rest stay private to this companion.
     */
    companion object {
        /**
         * An [Alignment] that aligns its children horizontally to the start and vertically to the
         * top.
         */
        val TopStart: Alignment = BiasAlignment(-1f, -1f)
        /**
         * An [Alignment] that aligns its children horizontally to the center and vertically to the
         * top.
         */
        private val TopCenter: Alignment = BiasAlignment(0f, -1f)

        /**
         * An [Alignment] that aligns its children horizontally to the end and vertically to the
         * top.
         */
        private val TopEnd: Alignment = BiasAlignment(1f, -1f)

        /**
         * An [Alignment] that aligns its children horizontally to the start and vertically to the
         * center.
         */
        private val CenterStart: Alignment = BiasAlignment(-1f, 0f)

        /**
         * An [Alignment] that aligns its children to the center horizontally and vertically.
         */
        val Center: Alignment = BiasAlignment(0f, 0f)

        /**
         * An [Alignment] that aligns its children horizontally to the end and vertically to the
         * center.
         */
        private val CenterEnd: Alignment = BiasAlignment(1f, 0f)

        /**
         * An [Alignment] that aligns its children horizontally to the start and vertically to the
         * bottom.
         */
        private val BottomStart: Alignment = BiasAlignment(-1f, 1f)

        /**
         * An [Alignment] that aligns its children horizontally to the center and vertically to the
         * bottom.
         */
        private val BottomCenter: Alignment = BiasAlignment(0f, 1f)

        /**
         * An [Alignment] that aligns its children horizontally to the end and vertically to the
         * bottom.
         */
        private val BottomEnd: Alignment = BiasAlignment(1f, 1f)

        /** An [Alignment.Vertical] that aligns its children to the vertical top. */
        val Top: Alignment.Vertical = BiasAlignment.Vertical(-1f)

        /** An [Alignment.Vertical] that aligns its children to the vertical center. */
        val CenterVertically: Alignment.Vertical = BiasAlignment.Vertical(0f)

        /** An [Alignment.Vertical] that aligns its children to the vertical bottom. */
        private val Bottom: Alignment.Vertical = BiasAlignment.Vertical(1f)

        /**
         * An [Alignment.Horizontal] that aligns its children to the Start boundary of the parent.
         * When the parent Layout Direction is [Ltr][LayoutDirection.Ltr], align to the left side of
         * the box. When the parent Layout Direction is [Rtl][LayoutDirection.Rtl], align to the
         * right side of the box.
         */
        val Start: Alignment.Horizontal = BiasAlignment.Horizontal(-1f)

        /** An [Alignment.Horizontal] that aligns its children to the horizontal center. */
        val CenterHorizontally: Alignment.Horizontal = BiasAlignment.Horizontal(0f)

        /**
         * An [Alignment.Horizontal] that aligns its children to the End boundary of the parent.
         * When the parent Layout Direction is [Ltr][LayoutDirection.Ltr], align to the right side
         * of the box. When the parent Layout Direction is [Rtl][LayoutDirection.Rtl], align to the
         * left side of the box.
         */
        val End: Alignment.Horizontal = BiasAlignment.Horizontal(1f)
    }

    /**
     * Takes a layoutDirection because start and end swap sides in Rtl. With space 100 and size 40,
     * BiasAlignment.Horizontal gives 0 for Start in Ltr and 60 for Start in Rtl.
     */
    fun interface Horizontal {
        /**
         * Returns the distance in pixels from the left hand side of the [space] to the alignment
         * line.
         *
         * @param size the size of the content to align, in pixels.
         * @param space the total width of the space to align the [size] in, in pixels.
         * @param layoutDirection the [LayoutDirection] to align the content in.
         * @return the distance in pixels from the left hand side of the [space] to the alignment
         * line.
         */
        fun align(size: Int, space: Int, layoutDirection: LayoutDirection): Int
    }

    /**
     * Has no layoutDirection, since top and bottom do not flip between Ltr and Rtl.
     */
    fun interface Vertical {
        /**
         * Returns the distance in pixels from the top of the [space] to the alignment line.
         *
         * @param size the size of the content to align, in pixels.
         * @param space the total height of the space to align the [size] in, in pixels.
         * @return distance in pixels from the top of the [space] to alignment line.
         */
        fun align(size: Int, space: Int): Int
    }
}
