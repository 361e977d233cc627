/*
 * Either a loading marker or the list items to render.
 */
package app.profile.carousel

import app.matches.listing.ListItem

sealed class CarouselState {
    data class UpdateUI(val displayableItem: List<ListItem>) : CarouselState()
    object Loading : CarouselState()
}
