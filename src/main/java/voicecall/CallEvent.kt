/*
 * One-off call notifications that sit beside the call state: a ringing signal and changes to
 * remote audio mute or call quality.
 */
package voicecall

sealed class CallEvent {

  object Ringing : CallEvent()

  //----------------------
  // Mute State Change
  //----------------------
  data class MuteStateChanged(val remoteAudioMuted: Boolean, val isCallQualityBad: Boolean) :
    CallEvent()
}
