/*
 * Pairs a background and a border for a rating icon, with value-based equality.
 */
package app.inapp.style

import model.Background
import model.Border

/**
 * border is private, yet equals and hashCode still include it.
 */
class RatingIconStyle(val background: Background, private val border: Border) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingIconStyle) return false

        if (background != other.background) return false
        if (border != other.border) return false
        return true
    }

    override fun hashCode(): Int {
        var result = background.hashCode()
        result = 31 * result + border.hashCode()
        return result
    }

    override fun toString(): String {
        // Uses a braces-and-colons format, unlike the other styles' toString.
        return "RatingIconStyle{background:$background,border:$border}"
    }
}
