/*
 * Singleton list item for the free-chat matches carousel. Equality checks only the type, and the
 * hash and text form are fixed, so every reference compares equal.
 */
package app.chat.delegates

import app.matches.listing.ListItem

object FreeChatMatchesCarouselItem: ListItem {
    override fun equals(other: Any?): Boolean {
        return this === other || other is FreeChatMatchesCarouselItem
    }

    override fun hashCode(): Int {
        return -1991860063
    }

    override fun toString(): String {
        return "FreeChatMatchesCarousel"
    }
}
