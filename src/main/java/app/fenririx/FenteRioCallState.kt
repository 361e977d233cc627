/*
 * Defines a closed set of call states. States without data are singleton objects compared by
 * identity. States that carry data, such as match counts, session ids, profile and meeting details
 * or event connection info, are data classes compared by value. Because the hierarchy is sealed, a
 * `when` over it can be exhaustive with no else branch.
 */
package app.fenririx

import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.MeetingDetails
import com.zalvara.kmm.growth.zalvara_live.data.model.zalvara_live.repository.model.ProfileDetails
import com.zalvara.kmm.growth.zalvara_live.presentation.zalvara_live.viewmodel.IFenteRioViewModel

sealed class FenteRioCallState {
    object Idle : FenteRioCallState()
    object Declined : FenteRioCallState()
    data class Accepted(val matchesCount: Int) : FenteRioCallState()
    object Cancelled : FenteRioCallState()
    object Rejected : FenteRioCallState()
    object Ringing : FenteRioCallState()
    object Reconnecting : FenteRioCallState()
    object Failed : FenteRioCallState()
    object Timeout : FenteRioCallState()
    object Loading : FenteRioCallState()
    object Back : FenteRioCallState()
    object Close : FenteRioCallState()
    object Retry : FenteRioCallState()
    object Refresh : FenteRioCallState()
    object ShortWaitingState : FenteRioCallState()

    data class SubmitCallEndReason(val callSessionId: String, val reasons: List<String>) :
        FenteRioCallState()

    /**
     * hasCallConnected tells apart calls that ended after connecting from calls that never
     * connected, alongside the session id and end reason.
     */
    data class CallEnded(
        val callSessionId: String,
        val hasCallConnected: Boolean,
        val callEndReason: IFenteRioViewModel.CallEndReason
    ) : FenteRioCallState()

    data class MainWaiting(val matchesCount: Int) : FenteRioCallState()
    data class MainWaitingExtending(val matchesCount: Int) : FenteRioCallState()

    data class StartCall(val profile: ProfileDetails, val meetingDetails: MeetingDetails) :
        FenteRioCallState()

    /**
     * eventUrl is the only nullable field here, and vendor is a var, so a Connect instance can be
     * changed after it is created.
     */
    data class Connect(
        val eventId: String,
        val eventUrl: String?,
        val eventEndTime: Long,
        var vendor: String
    ) : FenteRioCallState()
}
