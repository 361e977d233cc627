/*
 * The screen-level phase of a call, where every variant carries the call's details. The view model
 * posts one variant per status change; CallEndedState can also flag a missed call, while
 * CallEndedSuccessState cannot.
 */
package voicecall

import com.zalvara.android.feature.chat.meet.data.CallDetails

sealed class CallState (open val details: CallDetails) {

  // Incoming Call
  data class IncomingCallState(override val details: CallDetails) : CallState(details)

  // Outgoing Call
  data class OutgoingCallState(override val details: CallDetails) : CallState(details)

  //Call Connecting
  data class CallConnectingState(override val details: CallDetails) : CallState(details)

  // Call Connected
  data class CallConnectedState(override val details: CallDetails) : CallState(details)

  // Call ended state
  data class CallEndedState(override val details: CallDetails, val isMissed: Boolean = false) : CallState(details)

  // Call Ended success state
  data class CallEndedSuccessState(override val details: CallDetails) : CallState(details)
}
