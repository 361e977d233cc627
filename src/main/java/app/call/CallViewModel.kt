/*
 * Collects the screen events of zalvaraMeetManager from init onward and turns each event's
 * callState into a CallState through setState. It also sends one-off CallEvents for accepting,
 * resetting and mute changes. bindScreenEvents pairs each event with the one before it, which lets
 * bindCallEvents tell the first CALL_CONNECTED event from repeats. The handler writes callDetails
 * and callConnected, and both stay readable from outside.
 */
package app.call

import androidx.lifecycle.viewModelScope
import app.dispatchers.DispatcherProvider
import com.zalvara.android.feature.chat.meet.CallContext
import com.zalvara.android.feature.chat.meet.IFenteRioManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_session.viewmodel.ConnectingState
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel2.BaseViewModel

class CallViewModel(
    private val zalvaraMeetManager: IFenteRioManager,
    private val appCoroutineDispatchers: DispatcherProvider
) : BaseViewModel<CallState, CallEvent>(appCoroutineDispatchers) {

    /**
     * Set true on the first CALL_CONNECTED event; only after that do repeated CALL_CONNECTED
     * events produce MuteStateChanged.
     */
    var callConnected = false
    /**
     * Holds the details of the latest INCOMING, OUTGOING or first CALL_CONNECTED event; reading it
     * before any of these arrives throws UninitializedPropertyAccessException.
     */
    lateinit var callDetails: CallDetails

    init {
        bindCallEvents()
    }

    override fun createInitialState(): CallState? {
        return null
    }

    fun resetCallEvent() {
        sendEvent(CallEvent.Reset)
    }

    // Hands each screen event to bindFunc together with the event received before it
    fun bindScreenEvents(bindFunc: (newEvent: MeetCall, previousEvent: MeetCall?) -> Unit) {
        viewModelScope.launch {
            // Local to this collector, so each bindScreenEvents call tracks its own predecessor,
            // starting from null.
            var previousEvent: MeetCall? = null
            zalvaraMeetManager.meetScreenEvents.collect {
                bindFunc(it, previousEvent)
                previousEvent = it
            }

        }
    }

    private fun bindCallEvents() {
        bindScreenEvents { newEvent, previousEvent ->
            when (newEvent.callState) {
                MeetCall.CallState.INCOMING -> {
                    callDetails = newEvent.callDetails
                    // Only FenteRio calls move to connecting and get auto-accepted; for other
                    // contexts callDetails changes but state and events do not.
                    if (callDetails.callContext == CallContext.FenteRio) {
                        setState(
                            CallState.ConnectingCallState(
                                callDetails,
                                ConnectingState.INCOMING
                            )
                        )
                        // This coroutine is independent of later events, so AcceptCall still fires
                        // after two seconds even if the call changes state meanwhile.
                        viewModelScope.launch {
                            delay(2000)
                            sendEvent(CallEvent.AcceptCall(newEvent))
                        }
                    }
                }

                MeetCall.CallState.OUTGOING -> {
                    callDetails = newEvent.callDetails
                    setState(
                        CallState.ConnectingCallState(
                            callDetails,
                            ConnectingState.OUTGOING
                        )
                    )
                    // After two seconds the connecting screen gives way to OutgoingCallState, and
                    // a later event within that delay does not stop it.
                    viewModelScope.launch {
                        delay(2000)
                        setState(
                            CallState.OutgoingCallState(newEvent.callDetails)
                        )
                    }
                }

                MeetCall.CallState.CALL_CONNECTED -> {

                    // For example, RINGING then CONNECTED sets CallConnectedState, while a further
                    // CONNECTED only forwards the remote mute flags and quality.
                    if (newEvent.callState != previousEvent?.callState) {
                        callDetails = newEvent.callDetails
                        setState(CallState.CallConnectedState(callDetails))
                        callConnected = true
                    } else if (callConnected) {
                        sendEvent(
                            CallEvent.MuteStateChanged(
                                newEvent.isRemoteAudioMuted,
                                newEvent.isRemoteVideoMuted,
                                newEvent.isQualityBad
                            )
                        )
                    }
                }

                MeetCall.CallState.CALL_RINGING -> {
                    setState(CallState.CallRingingState(newEvent.callDetails))
                }

                MeetCall.CallState.CALL_NO_ANSWER,
                MeetCall.CallState.CALL_BUSY,
                MeetCall.CallState.CALL_DECLINED -> {
                    // Marked as ended before connecting whatever the end reason.
                    setState(CallState.CallEndedState(newEvent.callDetails, true))
                }

                MeetCall.CallState.CALL_TERMINATED,
                MeetCall.CallState.CALL_ENDED -> {
                    // endedBeforeConnecting is true only when endReason equals exactly "declined";
                    // any other value, null included, gives false.
                    setState(
                        CallState.CallEndedState(
                            newEvent.callDetails,
                            newEvent.callDetails.endReason == "declined"
                        )
                    )
                }

                MeetCall.CallState.NO_CALL -> {
                    setState(CallState.NoCall(newEvent.callDetails))
                }

                else -> {

                }
            }

        }
    }


    /**
     * Cancelling viewModelScope stops the event collector and any pending delayed state change or
     * AcceptCall.
     */
    fun cancelScope() {
        viewModelScope.cancel()
    }
}
