/*
 * Models the event screen's states as a sealed hierarchy, so a when over them can cover every case
 * without an else branch.
 */
package app.fenterio.events

sealed class EventState {
    object Idle : EventState()

    data class SetEventLive(
        val eventId: Int,
        val currentTime: Long
    ) : EventState()

    data class OnJoinNowClicked(
        val eventId: Int,
        val shouldShowDeductionInfo: Boolean,
        val endTime: Long,
        val showFreeTrialSuccess: Boolean
    ) : EventState()

    data class EventEnd(val eventId: Int) : EventState()
}
