/*
 * Lists the one-off commands an event listing sends to its view: a loading toggle, joining an
 * event, dialogs, an error, a toast, and opening the call log or a stoppage sheet. Each subclass
 * is an immutable value holding only what its handler needs. Because the class is sealed, a when
 * over it can be exhaustive.
 */
package app.fenterio.ui2

import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_listing.repository.model.FenteRioCallType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState
import app.fenterio.registration.ErrorType

sealed class EventListingEffect {
    data class ShowHideLoading(val toShow: Boolean) : EventListingEffect()

    /**
     * Holds everything needed to join an event: the event, its end time, the session link, the
     * call type and two flags about what to show.
     */
    data class OnJoinEvent(
        val eventId: Int,
        val endTime: Long,
        val moderatorSessionLink: String,
        val callType: FenteRioCallType,
        val showDeductionQuota: Boolean,
        val showTrailSuccess: Boolean
    ) : EventListingEffect()

    data class ShowPremiumPitch(val eventState: EventUiState) : EventListingEffect()
    data class ShowCancelEventConfirmationDialog(val event: EventUiState) : EventListingEffect()
    data class ShowSubmitMissedEventReasonDialog(val event: EventUiState) : EventListingEffect()
    /**
     * This is a singleton because dismissing needs no data, so match it with is or identity.
     */
    object Dismiss : EventListingEffect()
    /**
     * Pairs the error type with the event it concerns.
     */
    data class ShowError(val errorType: ErrorType, val eventState: EventUiState) : EventListingEffect()
    data class ShowSuccessToast(val message: String, val position : Int) : EventListingEffect()
    data class ShowCallLogScreen(val postEvent: EventUiState.FenteRioPostEvent) : EventListingEffect()
    data class OpenFYIStoppage(val stoppageData: StoppageData) : EventListingEffect()
}
