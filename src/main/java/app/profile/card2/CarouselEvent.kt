/*
 * Defines the closed set of carousel events: an idle placeholder, an error, previous/next button
 * visibility flags, and a timed scroll request.
 */
package app.profile.card2

import app.matches.listing.ListItem

sealed interface CarouselEvent {

    object IdleCarouselEvent : CarouselEvent

    /**
     * Only the message is required, because the title defaults to null.
     */
    data class ErrorState(
        val title: String?= null,
        val msg: String
    ) : CarouselEvent

    data class ChangeCarouselButtonVisibility(
        val btnPreviousVisible : Boolean,
        val btnNextVisible : Boolean,
    ) : CarouselEvent

    data class ScrollToNextProfile(
        val showAfterDelay: Long,
        val currentItem: ListItem,
        val position: Int
    ) : CarouselEvent

}
