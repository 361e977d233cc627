package tracking2

import inbox.request.InboxRequestDto

/**
 * Abstraction for swipe tracking.
 */
interface SwipeTrackingPort {
    /**
     * Records one swipe described by the given inbox request.
     */
    fun trackSwipe(requestDTO: InboxRequestDto)
}
