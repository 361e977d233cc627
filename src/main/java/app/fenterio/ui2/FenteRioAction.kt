/*
 * Defines a closed set of messages the screen can dispatch, covering listing loads and pagination,
 * event participation, opening stoppage sheets, analytics tracking, and local refresh or
 * live-state updates. Every case except Idle and ShowCancelEventConfirmation is a data class, so
 * value equality, copy and toString are generated from its constructor fields.
 */
package app.fenterio.ui2

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioEventType
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_tracking.tracking.FenteRioCTAReferrer
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

/**
 * Every action the Zalvara Live screen can dispatch. Being sealed, a when over it can cover all
 * cases without an else branch.
 */
sealed class FenteRioAction {
    /**
     * A single shared instance with no payload, so every Idle reference is the same object.
     */
    object Idle : FenteRioAction()
    data class FetchEventListing(val fenteRioEventType: FenteRioEventType) : FenteRioAction()
    /**
     * Same payload as FetchEventListing but a distinct type, so the two never compare equal even
     * for the same event type.
     */
    data class FetchEventPaginatedListing(val fenteRioEventType: FenteRioEventType) : FenteRioAction()

    data class ConfirmEvent(val event: EventUiState.FenteRioEventInvitedState) : FenteRioAction()
    data class CancelEventParticipation(val event: EventUiState) : FenteRioAction()
    class ShowCancelEventConfirmation protected constructor() : FenteRioAction() {
        /**
         * Being lateinit, reading event before assignment, including through equals, hashCode or
         * toString, throws UninitializedPropertyAccessException.
         */
        lateinit var event: EventUiState

        /**
         * Hand-written equality compares only event, mirroring what a data class would generate
         * for that one field.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowCancelEventConfirmation) return false
            return event == other.event
        }

        override fun hashCode(): Int = event.hashCode()

        override fun toString(): String = "ShowCancelEventConfirmation(event=$event)"
    }

    data class OnJoinEvent(
        val eventId: Int,
        val endTime: Long,
        val moderatorSessionLink: String,
        val callType: FenteRioCallType,
        val showDeductionQuota: Boolean,
        val showTrialSuccess: Boolean,
    ) : FenteRioAction()
    data class ViewMatchesClicked(val event: EventUiState.FenteRioPostEvent) : FenteRioAction()
    data class SubmitPastEventReasonClicked(val eventData: EventUiState) : FenteRioAction()

    data class OpenFyiStoppage(val stoppageData: StoppageData) : FenteRioAction()
    data class OpenJoinNowStoppage(val stoppageData: StoppageData) : FenteRioAction()

    /**
     * eventId and referrer default to null, so callers may pass only the name; TrackNewCTAClick
     * instead requires both and takes the referrer as a plain String.
     */
    data class TrackCTAClick(val eventName: String, val eventId: Int? = null, val referrer: FenteRioCTAReferrer? = null) : FenteRioAction()
    data class TrackNewCTAClick(val eventName: String, val eventId: Int?, val referrer: String?) : FenteRioAction()
    data class TrackAction(
        val eventName: String,
        val eventId: Int,
        val memberInvitationStatus: String,
        val eventStatus: String,
    ) : FenteRioAction()

    data class ActionNextPage(
        val fenteRioEventType: FenteRioEventType,
        val position: Int
    ) : FenteRioAction()

    data class DeleteAndRefreshEvents(val eventId: Int, val eventType: FenteRioEventType) : FenteRioAction()
    data class RefreshEventsLocal(val eventType: FenteRioEventType) : FenteRioAction()

    /**
     * Defaults mean SetEventLive(7) equals SetEventLive(7, FenteRioEventType.Confirmed, false).
     */
    data class SetEventLive(
        val eventId: Int,
        val eventType: FenteRioEventType = FenteRioEventType.Confirmed,
        val isWidgetRefreshNeeded: Boolean = false,
    ) : FenteRioAction()
}
