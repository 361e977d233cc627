/*
 * Pairs a rating value and its description with selected and unselected icon states.
 */
package app.rating2

data class RatingIcon(
    val value: Int,
    val description: String,
    val selectedState: RatingIconState,
    val unselectedState: RatingIconState
)
