/*
 * Shared base for rating styles: border, realHeight and numberOfRatings on top of InAppStyle.
 */
package app.inapp.style

import model.Border

open class RatingBaseStyle(
    inAppStyle: InAppStyle,
    val border: Border?,
    val realHeight: Double,
    val numberOfRatings: Int,
) : InAppStyle(inAppStyle)
