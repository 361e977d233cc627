package app.meet.settings2

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.chat.meet.receivers.CallType

/**
 * Whether the member takes video and voice calls (MeetSettingsGate's meetSettingsStore), kept in the preferences:
 * the meet settings sheet's Allow turns a call type on, a confirmed opt-out turns both off. No file names the
 * keys: "meet_video_calling_enabled" and "meet_voice_calling_enabled" are the plain ones.
 */
class MeetSettingsStore(private val prefs: PreferenceUtil) {

    fun isVideoCallingEnabled() = prefs.getPreference(VIDEO) == "true"

    fun isVoiceCallingEnabled() = prefs.getPreference(VOICE) == "true"

    fun enable(callType: CallType) = prefs.setPreference(if (callType == CallType.Voice) VOICE else VIDEO, "true")

    fun onOptOutConfirmed() {
        prefs.setPreference(VIDEO, "false")
        prefs.setPreference(VOICE, "false")
    }

    private companion object {
        const val VIDEO = "meet_video_calling_enabled"
        const val VOICE = "meet_voice_calling_enabled"
    }
}
