/*
 * Models a closed set of live-event outcomes as sealed subclasses: singleton objects for cases
 * with no data, and classes carrying ids, URLs, UI state or stoppage data. Because the hierarchy
 * is sealed, a when over LiveEvent can be exhaustive, so adding a case makes every such when
 * handle it.
 */
package zalvara.live.events

import app.fenterio.registration.ErrorType
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_listing.fragment.FenteRioOnboardingData
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_stoppage_bottom_sheet.activity.StoppageData
import com.zalvara.android.feature.zalvara_live.usecase.map_event_listing_to_ui_state.EventUiState

sealed class LiveEvent {
    object Ignored : LiveEvent()
    data class OnJoinEvent(val moderatorSessionLink: String) : LiveEvent()
    /**
     * Equality, hashing and toString all read the lateinit message, so each requires it to be
     * assigned first or UninitializedPropertyAccessException is thrown; two instances holding the
     * same text compare equal.
     */
    class ShowSuccessToast protected constructor() : LiveEvent() {
        lateinit var message: String
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowSuccessToast) return false
            return message == other.message
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "ShowSuccessToast(message=$message)"
    }

    data class ShowError(
        val errorType: ErrorType,
        val eventState: EventUiState
    ) : LiveEvent()

    object Empty : LiveEvent()
    data class ShowOnBoarding(val eventDate: Long, val eventId: Int) : LiveEvent()

    object Blank : LiveEvent()
    /**
     * Data-class equality covers all six fields, so two events differing only in eventEndTime are
     * not equal.
     */
    data class OnJoinEventFenteRio(
        val eventId: Int,
        val eventUrl: String,
        val onboardingData: FenteRioOnboardingData,
        val showDeductionQuota: Boolean,
        val showTrialSuccess: Boolean,
        val eventEndTime: Long
    ) : LiveEvent()

    data class OpenFYIStoppage(val stoppageData: StoppageData) : LiveEvent()
    data class OpenJoinNowStoppage(val stoppageData: StoppageData) : LiveEvent()
    data class ShowPremiumPitch(val eventState: EventUiState): LiveEvent()
    data class ShowSubmitMissedEventReasonDialog(val event: EventUiState) : LiveEvent()
    data class ShowCallLogScreen(val postEvent: EventUiState.FenteRioPostEvent) : LiveEvent()
}
