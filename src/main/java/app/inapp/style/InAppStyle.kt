/*
 * Base layout style that the view styles extend: size, margin, padding, display and focus flags,
 * and alignment.
 */
package app.inapp.style

import com.moengage.inapp.internal.model.enums.ViewAlignment
import model.Margin
import model.Padding2

open class InAppStyle(
    val height: Double,
    val width: Double,
    val margin: Margin,
    val padding: Padding2,
    val display: Boolean,
    val isFocusable: Boolean,
    val viewAlignment: ViewAlignment
) {

    /**
     * Copy constructor that subclasses use to take over a ready base style; it passes the same
     * margin and padding objects, so both instances share them.
     */
    @Suppress("CopyWithoutNamedArguments")
    constructor(inAppStyle: InAppStyle) : this(
        inAppStyle.height,
        inAppStyle.width,
        inAppStyle.margin,
        inAppStyle.padding,
        inAppStyle.display,
        inAppStyle.isFocusable,
        inAppStyle.viewAlignment
    )

    override fun toString(): String {
        return "InAppStyle(height=$height, width=$width, margin=$margin, padding=$padding, display=$display, isFocusable=$isFocusable, viewAlignment=$viewAlignment)"
    }
}
