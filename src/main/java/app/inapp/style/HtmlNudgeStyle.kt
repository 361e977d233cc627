/*
 * Value type for an HTML nudge's margin and size, with equality and hashing over all three fields.
 */
package app.inapp.style

import model.Margin

class HtmlNudgeStyle(val margin: Margin, val width: Double, val height: Double) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HtmlNudgeStyle) return false

        if (margin != other.margin) return false
        // Sizes are checked with compareTo; any nonzero result means the objects differ.
        if (width.compareTo(other.width) != 0) return false
        if (height.compareTo(other.height) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = margin.hashCode()
        // Combines the fields in declaration order with the usual 31 multiplier, so objects with
        // equal fields hash equally.
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return result
    }

    override fun toString(): String {
        return "HtmlNudgeStyle(margin=$margin, width=$width, height=$height)"
    }


}
