package ui.text.style

import z2.t
import z2.u_2

/**
 * The indentation of a paragraph.
 *
 * @param firstLine the indent applied to the first line in a paragraph.
 * @param restLine the indent applied to the lines after the first line in a paragraph.
 */
data class TextIndent(
    val firstLine: t = u_2.d(0),
    val restLine: t = u_2.d(0)
) {

    internal companion object {
        /**
         * Shared instance where both indents use the default u_2.d(0).
         */
        val zero = TextIndent()
    }
}
