/*
 * Turns the meet manager's stream of call events into screen states and one-off events for the
 * voice call UI. Collection starts when the view model is built and runs in its scope. The call
 * status of each event picks either a CallState, posted to state, or a CallEvent, posted to event.
 * The previously seen event is kept, so a repeated connected status becomes a mute update instead
 * of a new connected state. postConnectingState lets callers post the connecting state directly,
 * outside the stream.
 */
package voicecall

import androidx.lifecycle.viewModelScope
import app.viewmodel.BaseViewModel
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.IZalvaraMeetSdkEventSource.Events.MeetCall
import com.zalvara.android.feature.chat.meet.data.CallDetails
import kotlinx.coroutines.launch

class VoiceCallViewModel(
  val zalvaraMeetManager: IZalvaraMeetManager
) : BaseViewModel<CallState, CallEvent>() {

  private val tag = "VoiceCallViewModel"


  init {
    observeMeetEvents()

  }

  private fun observeMeetEvents() {
    viewModelScope.launch {
      // Previous event, used to tell a fresh connection from a mute update
      var oldEvent: MeetCall? = null
      zalvaraMeetManager.meetScreenEvents.collect { event ->

        "Latest event:  $event".log(tag)

        "Old event:  $oldEvent".log(tag)
        when (event.callState){
          MeetCall.CallState.INCOMING -> {
            state.postValue(CallState.IncomingCallState(event.callDetails))
            "Incoming video call ${" with data $event"}".log(tag)
          }
          MeetCall.CallState.OUTGOING -> state.postValue(CallState.OutgoingCallState(event.callDetails))

          MeetCall.CallState.CALL_CONNECTING -> {
            state.postValue(CallState.CallConnectingState(event.callDetails))
          }
          MeetCall.CallState.CALL_CONNECTED -> {
            // Only a CALL_CONNECTED that follows a different status posts the connected state. For
            // example, CALL_CONNECTING then CALL_CONNECTED posts CallConnectedState, and a second
            // CALL_CONNECTED posts MuteStateChanged.
            if(event.callState != oldEvent?.callState){
              state.postValue(CallState.CallConnectedState(event.callDetails))
            }else {
              "Is Remote Audio Mute ${event.isRemoteAudioMuted}".plus(", \n Is Remote Video Mute ${event.isRemoteVideoMuted}").log(tag)
              this@VoiceCallViewModel.event.postValue(CallEvent.MuteStateChanged(event.isRemoteAudioMuted, event.isQualityBad))
            }
          }
          MeetCall.CallState.CALL_MEMBER_UPDATED -> {
            this@VoiceCallViewModel.event.postValue(CallEvent.MuteStateChanged(event.isRemoteAudioMuted, event.isQualityBad))
          }
          MeetCall.CallState.CALL_RINGING -> {
            this@VoiceCallViewModel.event.postValue(CallEvent.Ringing)
          }

          MeetCall.CallState.CALL_TERMINATED -> {
            state.postValue(CallState.CallEndedSuccessState(event.callDetails))
          }
          MeetCall.CallState.CALL_ENDED -> {
            // An end reason of exactly "declined" is shown as a plain ended state, and any other
            // value counts as a successful end.
            if(event.callDetails.endReason=="declined"){
              state.postValue(CallState.CallEndedState(event.callDetails))
            }else {
              state.postValue(CallState.CallEndedSuccessState(event.callDetails))
            }
          }
          MeetCall.CallState.CALL_NO_ANSWER, MeetCall.CallState.CALL_BUSY, MeetCall.CallState.CALL_DECLINED -> {
            state.postValue(CallState.CallEndedState(event.callDetails))
          }
          MeetCall.CallState.CALL_MISSED -> {
            // Passing true marks the call as missed; the other ended paths keep the default of
            // false.
            state.postValue(CallState.CallEndedState(event.callDetails, true))
          }
          else -> {}
        }
        // This is updated after every event, unhandled ones included, so the comparison always
        // sees the event just before.
        oldEvent = event
      }
    }
  }

  fun postConnectingState(callDetails: CallDetails){
    state.postValue(CallState.CallConnectingState(callDetails))
  }

}
