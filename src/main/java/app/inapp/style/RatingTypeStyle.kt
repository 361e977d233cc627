/*
 * Rating style that adds only a RatingType to the shared rating fields and keeps the inherited
 * toString.
 */
package app.inapp.style

import com.moengage.inapp.internal.model.enums.RatingType
import model.Border

class RatingTypeStyle(
    inAppStyle: InAppStyle,
    border: Border?,
    realHeight: Double,
    numberOfRatings: Int,
    val ratingType: RatingType,
) : RatingBaseStyle(inAppStyle, border, realHeight, numberOfRatings) {

}
