/*
 * Defines the closed set of actions that the event details screen sends to
 * EventDetailsViewModel.onAction: join, refresh, load and go-live requests.
 */
package fenterio

sealed class EventAction {
    data class OnJoinNowClicked(
        val eventId: Int,
        val showDeductionQuota: Boolean,
        val endTime: Long,
        val showFreeTrailSuccess: Boolean
    ) : EventAction()
    object Refresh : EventAction()
    object Load : EventAction()
    class SetEventLive protected constructor() : EventAction(){
        var eventId: Int = 0
            private set
        private var currentTime: Long = 0

        /**
         * Equality and hashing use both eventId and currentTime, so two instances match only when
         * both fields match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SetEventLive) return false
            if (eventId != other.eventId) return false
            return currentTime == other.currentTime
        }

        override fun hashCode(): Int = eventId.hashCode() * 31 + currentTime.hashCode()

        override fun toString(): String = "SetEventLive(eventId=$eventId, currentTime=$currentTime)"
    }
}
