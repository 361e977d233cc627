/*
 * Holds one icon string together with the style applied to it.
 */
package app.rating2

import app.inapp.style.RatingIconStyle

data class RatingIconState(
    val style: RatingIconStyle,
    val icon: String
)
