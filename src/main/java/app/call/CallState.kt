/*
 * Models each phase of a call as one CallState, and each one carries the CallDetails it applies
 * to. Connecting states also record the direction, and ended states record whether the call ended
 * before it connected.
 */
package app.call

import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState

sealed class CallState(
    open val details: CallDetails
) {

    data class NoCall(override val details: CallDetails) : CallState(details)

    data class ConnectingCallState(
        override val details: CallDetails,
        val connectingState: ConnectingState
    ) : CallState(details)

    data class CallRingingState(override val details: CallDetails) : CallState(details)

    data class CallConnectedState(override val details: CallDetails) : CallState(details)

    /**
     * The view model sets endedBeforeConnecting from the event type or the end reason.
     */
    data class CallEndedState(
        override val details: CallDetails,
        val endedBeforeConnecting: Boolean
    ) : CallState(details)

    data class OutgoingCallState(override val details: CallDetails) : CallState(details)

}
