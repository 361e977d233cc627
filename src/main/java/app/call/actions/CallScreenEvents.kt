/*
 * Maps each call-screen button press to an analytics action name and sends it with the call's id,
 * duration and profile id. Implementers get trackCallCta as an extension on MeetVOIPTracker. The
 * CallScreenCta subtypes carry the Boolean that picks between paired names.
 */
package app.call.actions

import app.meet.settings2.CallTypeNames
import app.tracking.events.TrackerData
import app.callevio.MeetVOIPTracker
import com.zalvara.android.feature.chat.meet.data.CallDetails

interface CallScreenEvents {
    /**
     * Being sealed, the when in trackCallCta must cover every subtype, so adding one forces a new
     * action name there. Only MuteAudio, MuteVideo and SwitchSpeaker carry a Boolean, and it
     * selects which of two names is sent.
     */
    sealed class CallScreenCta{
        object AcceptCall : CallScreenCta()
        object DeclineCall : CallScreenCta()
        object EndCall : CallScreenCta()
        object CallBack : CallScreenCta()
        data class MuteAudio(val isMuted:Boolean) : CallScreenCta()
        data class MuteVideo(val isMuted:Boolean) : CallScreenCta()
        object ToggleCamera : CallScreenCta()
        data class SwitchSpeaker(val isSpeaker :Boolean) : CallScreenCta()

        object ViewProfile : CallScreenCta()
    }

    fun MeetVOIPTracker.trackCallCta(
        callDetails: CallDetails,
        callDuration: Int,
        callScreenCTA: CallScreenEvents.CallScreenCta
    ) {
        // Every action name starts with this prefix, so the same button yields a separate name per
        // call type; with a prefix p, EndCall becomes p_call_end.
        val callTypePrefix = CallTypeNames.toLowerName(callDetails.callType)
        val ctaName = when (callScreenCTA) {
            CallScreenEvents.CallScreenCta.AcceptCall -> "${callTypePrefix}_call_accept"
            CallScreenEvents.CallScreenCta.DeclineCall -> "${callTypePrefix}_call_decline"
            CallScreenEvents.CallScreenCta.EndCall -> "${callTypePrefix}_call_end"
            CallScreenEvents.CallScreenCta.CallBack -> "${callTypePrefix}_call_back_click"
            is CallScreenEvents.CallScreenCta.MuteAudio -> {
                if (callScreenCTA.isMuted) "${callTypePrefix}_call_mute_audio_click"
                else "${callTypePrefix}_call_unmute_audio_click"
            }
            is CallScreenEvents.CallScreenCta.MuteVideo -> {
                // For video, isMuted true maps to camera off and false to camera on.
                if (callScreenCTA.isMuted) "${callTypePrefix}_call_camera_off_click"
                else "${callTypePrefix}_call_camera_on_click"
            }
            CallScreenEvents.CallScreenCta.ToggleCamera -> "${callTypePrefix}_call_cameratoggle_click"
            is CallScreenEvents.CallScreenCta.SwitchSpeaker -> {
                if (callScreenCTA.isSpeaker) "${callTypePrefix}_call_on_speaker_click"
                else "${callTypePrefix}_call_off_speaker_click"
            }
            CallScreenEvents.CallScreenCta.ViewProfile -> "${callTypePrefix}_call_viewprofile_click"
        }

        // The call id and profile id come from callDetails, while callDuration is passed through
        // as the caller gave it.
        this.track(
            TrackerData.DuringCallTrackerData(
                callid = callDetails.callId,
                callDuration = callDuration,
                actionName = ctaName,
                profileId = callDetails.profileCallDetails.profileId
            )
        )
    }
}
