package app.rating2

import app.inapp.model.ComponentModel
import app.inapp.style.InAppStyle

/**
 * Custom rating component with one icon per rating value.
 */
internal class CustomRatingComponent(
    style: InAppStyle,
    val ratingIcons: Map<Int, RatingIcon>
) : ComponentModel(null, style) {
    /**
     * Base class fields appear nested after "style=", followed by the icon map.
     */
    override fun toString() = "CustomRatingComponent{style=${super.toString()}" +
            ",ratingIcons=${ratingIcons}}"
}
