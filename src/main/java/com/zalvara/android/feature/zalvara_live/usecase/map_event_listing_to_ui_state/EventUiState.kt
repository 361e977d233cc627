/*
 * Models the UI state of one event in a listing as a sealed hierarchy of eight variants, one per
 * phase of the event, such as invited, attending, live, or after the event. Each variant overrides
 * the fifteen shared abstract properties, so code that only needs common details can read them
 * without knowing the variant. Extra fields that only make sense in one phase sit on that variant
 * alone and are reached by branching on the subtype. The helper methods at the end combine
 * isFreeTicket, memberInvitationStatus and the subtype to classify a state.
 */
package com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state

import app.event.listing.EventActions
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType

/**
 * Being sealed, exhaustive `when` expressions over this type must cover every variant, so adding a
 * new one forces each such `when` to handle it.
 */
sealed class EventUiState {

    abstract val eventId: Int
    abstract val eventName: String
    abstract val eventDescription: String
    abstract val eventTimingDetails: String
    abstract val eventTimeStamp: Long
    abstract val eventDay: Int
    abstract val eventMonth: String
    /**
     * Read by isFreeAttending, isPaidUnconfirmed and isFreeUnconfirmed, so it decides which of
     * those checks can return true.
     */
    abstract val isFreeTicket: Boolean
    abstract val eventStatus: String
    /**
     * A free-form string, and the helpers below only compare it for exact, case-sensitive equality
     * with "confirmed", so "Confirmed" or an empty value counts as unconfirmed.
     */
    abstract val memberInvitationStatus: String
    abstract val sendAction: EventActions
    abstract val eventTime: String
    abstract val moderatorSessionEndTimeStamp: Long
    abstract val joiningDeeplink: String
    abstract val passStatus: PassStatus

    /**
     * Adds the image list, interested count, invitation expiry and countdown type. Because it is a
     * data class, equals and copy include these extra fields as well as the shared ones.
     */
    data class FenteRioEventInvitedState(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventTimingDetails: String,
        val imagesList: List<String>,
        val interestedCount: Int,
        val invitationExpiryTime: Long,
        val countdownType: TimeLeft,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: EventActions,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Adds monetization, isEventToday, exactEventDay and dateInfo. This is the only variant
     * counted by both isFreeAttending and isAttendingOrInvited.
     */
    data class FenteRioEventAttending(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val moderatorSessionEndTimeStamp: Long,
        val imagesList: List<String>,
        val interestedCount: Int,
        val countdownType: TimeLeft,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val eventTime: String,
        val monetization: Boolean,
        override val sendAction: EventActions,
        val isEventToday: Boolean,
        val exactEventDay: EventDay,
        val dateInfo: String,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Carries a moderatorSessionLink and callType but no image list or countdown. isFreeAttending
     * counts it as attending when the ticket is free.
     */
    data class FenteRioEventLive(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventTime: String,
        val moderatorSessionLink: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        val monetization: Boolean,
        val callType: FenteRioCallType,
        override val sendAction: EventActions,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Shows a message with optional extra padding. None of the helper methods treat it as
     * attending or invited.
     */
    data class FenteRioEventGenericInfoState(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val sendAction: EventActions,
        val message: String,
        val showMorePadding: Boolean,
        override val isFreeTicket: Boolean,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * hasSubmittedReason is the only field beyond the shared ones.
     */
    data class FenteRioEventDidntAttend(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        val hasSubmittedReason: Boolean,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: EventActions,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Adds startDateString, matchesCount and feedbackUrl on top of the shared fields.
     */
    data class FenteRioPostEvent(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        val startDateString: String,
        override val eventDay: Int,
        override val eventMonth: String,
        val matchesCount: Int,
        val feedbackUrl: String,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: EventActions,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Holds only the shared fields, so it differs from FenteRioPostEvent by type alone, and code
     * must branch on the subtype to tell them apart.
     */
    data class FenteRioZeroInteractionPostEvent(
        override val eventId: Int,
        override val eventName: String,
        override val eventDescription: String,
        override val eventTimingDetails: String,
        override val eventTimeStamp: Long,
        override val eventDay: Int,
        override val eventMonth: String,
        override val eventStatus: String,
        override val memberInvitationStatus: String,
        override val isFreeTicket: Boolean,
        override val sendAction: EventActions,
        override val eventTime: String,
        override val moderatorSessionEndTimeStamp: Long,
        override val joiningDeeplink: String,
        override val passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Every property is declared var, so values can be reassigned after construction. Since
     * data-class equals and hashCode read the current values, changing a property changes how the
     * instance compares and hashes.
     */
    data class FenteRioPastEventIntermediaryState(
        override var eventId: Int,
        override var eventName: String,
        override var eventDescription: String,
        override var eventTimingDetails: String,
        override var eventTimeStamp: Long,
        override var eventDay: Int,
        override var eventMonth: String,
        override var isFreeTicket: Boolean,
        override var eventStatus: String,
        override var memberInvitationStatus: String,
        override var sendAction: EventActions,
        override var eventTime: String,
        override var moderatorSessionEndTimeStamp: Long,
        override var joiningDeeplink: String,
        override var passStatus: PassStatus,
    ) : EventUiState()

    /**
     * Returns true only for a free ticket on an Attending or Live state, whatever
     * memberInvitationStatus says. For example, a free Live state gives true, a free Invited state
     * gives false, and a paid Attending state gives false.
     */
    fun isFreeAttending() =
        isFreeTicket && (this is FenteRioEventAttending || this is FenteRioEventLive)

    /**
     * Works on any variant, including past-event ones. For example, isFreeTicket=false with status
     * "pending" gives true, while status "confirmed" gives false.
     */
    fun isPaidUnconfirmed() = !isFreeTicket && memberInvitationStatus != "confirmed"
    /**
     * Mirrors isPaidUnconfirmed for free tickets. Whenever status is not exactly "confirmed",
     * exactly one of the two checks is true, and when it is "confirmed" both are false.
     */
    fun isFreeUnconfirmed() = isFreeTicket && memberInvitationStatus != "confirmed"
    /**
     * This looks at the subtype only and ignores memberInvitationStatus. Live is left out, so an
     * event that has moved to FenteRioEventLive returns false even though the member was
     * attending.
     */
    fun isAttendingOrInvited() = this is FenteRioEventAttending || this is FenteRioEventInvitedState
}
