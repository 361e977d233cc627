/*
 * Rating style that adds a color and a half-step flag to the shared rating fields.
 */
package app.inapp.style

import model.Border
import model.Color2

class RatingStyle(
    inAppStyle: InAppStyle,
    border: Border?,
    val color: Color2,
    numberOfRatings: Int,
    val isHalfStepAllowed: Boolean,
    realHeight: Double,
) : RatingBaseStyle(inAppStyle, border, realHeight, numberOfRatings) {

    override fun toString(): String {
        // The tail comes from InAppStyle, since RatingBaseStyle has no toString of its own.
        return "RatingStyle(border=$border, color=$color, isHalfStepAllowed=$isHalfStepAllowed, realHeight=$realHeight) ${super.toString()}"
    }

}
