/*
 * Adds an extension on VoiceCallActivity that sets the outgoing screen's motionRoot to run from
 * outgoingVoicecall to visibleUI, sets its duration to 350, then calls i0().
 */
package voicecall.ui

import com.gujaratishaadi.android.R
import com.zalvara.android.feature.chat.meet.ui.SceneBinding
import com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call.VoiceCallActivity
import app.databinding.VoiceMigratedCallBinding

fun VoiceCallActivity.applyOutgoingCallTransition(
    outgoingCallScreen: SceneBinding<VoiceMigratedCallBinding>
) {
    (outgoingCallScreen.binding.motionRoot).run {
        setTransition(R.id.outgoingVoicecall, R.id.visibleUI)
        setTransitionDuration(350)
        i0()
    }
}
