package com.zaltedor.data.chat

/**
 * What the member's side sends into a communication session: a request tagged with the session
 * mode and the action tag that goes out as the message's tag key.
 */
sealed interface SessionAction {

    data class SessionRequestAction(
        val mode: Mode,
        val actionTag: ActionTag,
    ) : SessionAction {

        /**
         * modeKey is the wire value of the mode (as in the tags description and Tag.ModeType), title its name on
         * screen.
         */
        enum class Mode(val modeKey: String, val title: String) {
            CHAT("chat", "Chat"),
            AUDIO_CALL("audio", "Audio call"),
            VIDEO_CALL("video", "Video call"),
            GSM_CALL("gsm_audio", "Call"),
            VOIP("voip", "Call"),
            UnknownMode("", "");

            companion object {
                fun fromModeKey(modeKey: String?): Mode = entries.firstOrNull { it.modeKey == modeKey } ?: UnknownMode
            }
        }

        /**
         * tagKey is the tag a session message carries. The request/accept/... keys are those of the
         * tags description; the tree names no key for the server-initiated, GSM start, queue and
         * continue tags, which get the same astro_ form.
         */
        enum class ActionTag(val tagKey: String) {
            CHAT_REQUEST("astro_chat_request"),
            AUDIO_CALL_REQUEST("astro_audio_request"),
            VIDEO_CALL_REQUEST("astro_video_request"),
            CHAT_CANCELLED("astro_chat_cancelled"),
            AUDIO_CALL_CANCELLED("astro_audio_cancelled"),
            VIDEO_CALL_CANCELLED("astro_video_cancelled"),
            CHAT_ACCEPTED("astro_chat_accepted"),
            AUDIO_CALL_ACCEPTED("astro_audio_accepted"),
            VIDEO_CALL_ACCEPTED("astro_video_accepted"),
            CHAT_REJECTED("astro_chat_rejected"),
            AUDIO_CALL_REJECTED("astro_audio_rejected"),
            VIDEO_CALL_REJECTED("astro_video_rejected"),
            CHAT_SESSION_START("astro_chat_session_start"),
            AUDIO_CALL_SESSION_START("astro_audio_session_start"),
            VIDEO_CALL_SESSION_START("astro_video_session_start"),
            CHAT_SESSION_END("astro_chat_session_end"),
            AUDIO_CALL_SESSION_END("astro_audio_session_end"),
            VIDEO_CALL_SESSION_END("astro_video_session_end"),
            CHAT_AUTO_CANCELLED("astro_chat_auto_cancelled"),
            AUDIO_CALL_AUTO_CANCELLED("astro_audio_auto_cancelled"),
            VIDEO_CALL_AUTO_CANCELLED("astro_video_auto_cancelled"),
            CHAT_AUTO_DECLINED("astro_chat_auto_declined"),
            AUDIO_CALL_AUTO_DECLINED("astro_audio_auto_declined"),
            VIDEO_CALL_AUTO_DECLINED("astro_video_auto_declined"),
            CHAT_SESSION_EXPIRE("astro_chat_session_expire"),
            AUDIO_CALL_SESSION_EXPIRE("astro_audio_session_expire"),
            VIDEO_CALL_SESSION_EXPIRE("astro_video_session_expire"),
            TELDETRA_OFFLINE("teldetra_offline"),
            HEART_BEAT("astro_heart_beat"),
            SERVER_INITIATED_SESSION("astro_server_initiated_session"),
            START_GSM_CALL_SESSION("astro_gsm_session_start"),
            QUEUE_TERMINATED("astro_queue_terminated"),
            CONTINUE_PROMOTIONAL_CHAT_SESSION("astro_chat_continue_promotional_session"),
            CONTINUE_PROMOTIONAL_AUDIO_SESSION("astro_audio_continue_promotional_session"),
            CONTINUE_PROMOTIONAL_VIDEO_SESSION("astro_video_continue_promotional_session");

            companion object {
                fun fromTagKey(tagKey: String?): ActionTag? = entries.firstOrNull { it.tagKey == tagKey }

                /** The mode's request tag (a GSM call's session start). */
                fun fromMode(mode: Mode): ActionTag = when (mode) {
                    Mode.AUDIO_CALL -> AUDIO_CALL_REQUEST
                    Mode.VIDEO_CALL -> VIDEO_CALL_REQUEST
                    Mode.GSM_CALL -> START_GSM_CALL_SESSION
                    else -> CHAT_REQUEST
                }

                fun accepted(mode: Mode): ActionTag = when (mode) {
                    Mode.AUDIO_CALL -> AUDIO_CALL_ACCEPTED
                    Mode.VIDEO_CALL -> VIDEO_CALL_ACCEPTED
                    else -> CHAT_ACCEPTED
                }

                /** The teldetra is offline: one tag for every mode. */
                fun teldetraOffline(mode: Mode): ActionTag = TELDETRA_OFFLINE
            }
        }
    }
}
