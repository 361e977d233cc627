/*
 * Defines the closed set of states for a live matching flow, and each variant carries only the
 * data its stage needs. Waiting states carry a match count and a wait time. Match-found and
 * call-start states carry profile and meeting details. End states record whether any call
 * connected, and Idle is one shared object with no data.
 */
package app.fenririx

import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.EventEndReason
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel.FindMatchLabels

/**
 * Sealed, so a when over these states can cover every variant without an else branch.
 */
sealed class FenteRioState {
    object Idle : FenteRioState()

    /**
     * waitTime may be null here, unlike in the short and main waiting states.
     */
    data class OnboardingState(
        val waitTime: Long?,
        val isWaitTimeExtended: Boolean = false,
    ) : FenteRioState()

    data class ShortWaitingState(
        val matchesCount: Int,
        val waitTime: Long,
    ) : FenteRioState()

    data class MainWaitingState(
        val matchesCount: Int,
        val waitTime: Long,
        val isWaitingExtended: Boolean = false,
    ) : FenteRioState()

    data class MatchFoundState(
        val profile: ProfileDetails,
        val meetingDetails: MeetingDetails,
    ) : FenteRioState()

    data class CallStartState(
        val profile: ProfileDetails,
        val meetingDetails: MeetingDetails,
    ) : FenteRioState()

    data class NewReadyToJoinState(val waitTime: Long): FenteRioState()

    data class FindMatchWaitExtendedLoader(
        val gender: String,
        val endTimeMillis: Long,
    ) : FenteRioState()

    data class FindMatchState(
        val label: FindMatchLabels,
        val sendAction: Boolean = true
    ) : FenteRioState()

    data class EventEnd(
        val hasAnyCallConnected: Boolean,
        val reason: EventEndReason,
    ) : FenteRioState()

    /**
     * This is the only state that carries a call session id.
     */
    data class TakeEndCallReason(val callSessionId: String) : FenteRioState()

    data class FreeMalePoolExhausted(val hasAnyCallConnected: Boolean) : FenteRioState()
}
