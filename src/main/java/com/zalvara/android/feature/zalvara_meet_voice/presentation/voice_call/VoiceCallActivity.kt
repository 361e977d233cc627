package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call

import com.zalvara.android.feature.chat.meet.ui.VideoCallActivity

/**
 * The voice call screen that a voice call to a profile opens (MeetCallLauncher): the call screen of
 * VideoCallActivity; the call engine is stood in.
 */
class VoiceCallActivity : VideoCallActivity()
