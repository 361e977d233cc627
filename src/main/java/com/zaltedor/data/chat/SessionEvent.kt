package com.zaltedor.data.chat

import com.zaltedor.data.chat.models.Message
import kotlinx.datetime.LocalDateTime

/**
 * What arrives from a communication session: connection and message states, and the tags that
 * session messages carry.
 */
sealed interface SessionEvent {

    /** Events that describe the state of the session's connection. */
    sealed interface State : SessionEvent

    /** Events that carry chat content. */
    sealed interface Chat : SessionEvent

    data class SessionEventState(val isConnected: Boolean) : State

    data class ConnectionEventState(val isConnected: Boolean) : State

    /**
     * A chat message of the session as it arrives from the chat service; metadata is the
     * message's own (a voice note carries its recording_duration there).
     */
    data class ChatEvent(
        val messageId: Int?,
        val senderId: String,
        val receiverId: String,
        val message: Message,
        val state: MessageState,
        val updatedAt: LocalDateTime,
        val timestamp: LocalDateTime?,
        val metadata: Map<String, Any?>,
    ) : Chat

    /** A session message that carries a session tag rather than chat content. */
    data class TaggedEvent(val tag: EventTags, val senderId: String) : State

    /** The call's audio routes and the one in use. */
    data class AudioModesUpdated(val audioModes: List<String>, val selectedMode: String) : State

    /** The session's call, as the teldetra's accept names it (none for a chat). */
    data class SessionIdEvent(val sessionId: String?) : State

    /** The member's own microphone was muted in the call. */
    data object SelfMuted : State

    /** The other side of the call was muted. */
    data object OtherMuted : State

    enum class NetworkConnectionState : State {
        UNKNOWN,
        CONNECTING,
        CONNECTED,
        DISCONNECTED,
    }

    /** Delivery state of a chat message, in the order a sent message passes through them. */
    enum class MessageState {
        NOT_APPLICABLE,
        SENDING,
        NOT_SENT,
        SENT,
        DELIVERED,
        READ,
    }

    enum class EventTags(val tagKey: String) {
        TEXT_MESSAGE("astro_chat"),
        AUDIO_MESSAGE("voice_note"),
        PRE_SESSION_MESSAGE("astro_pre_session_chat"),
        POST_SESSION_MESSAGE("astro_post_session_chat"),
        AUDIO_CALL("astro_audio_call"),
        VIDEO_CALL("astro_video_call"),
        REJECT_AUDIO_CALL("astro_audio_rejected"),
        REJECT_VIDEO_CALL("astro_video_rejected"),
        ASTRO_CHAT_SERVER_INITIATED_REQUEST("astro_chat_request"),
        ASTRO_AUDIO_CALL_SERVER_INITIATED_REQUEST("astro_audio_request"),
        ASTRO_VIDEO_CALL_SERVER_INITIATED_REQUEST("astro_video_request"),
        ASTRO_GSM_CALL_SERVER_INITIATED_REQUEST("astro_gsm_audio_request"),
        ASTRO_CHAT_REQUEST_ACCEPTED("astro_chat_accepted"),
        ASTRO_AUDIO_CALL_REQUEST_ACCEPTED("astro_audio_accepted"),
        ASTRO_VIDEO_CALL_REQUEST_ACCEPTED("astro_video_accepted"),
        ASTRO_CHAT_REQUEST_DECLINED("astro_chat_auto_declined"),
        ASTRO_AUDIO_CALL_REQUEST_DECLINED("astro_audio_auto_declined"),
        ASTRO_VIDEO_CALL_REQUEST_DECLINED("astro_video_auto_declined"),
        ASTRO_GSM_CALL_REQUEST_DECLINED("astro_gsm_audio_auto_declined"),
        ASTRO_CHAT_REQUEST_TIMED_OUT("astro_chat_auto_cancelled"),
        ASTRO_AUDIO_CALL_TIMED_OUT("astro_audio_auto_cancelled"),
        ASTRO_VIDEO_CALL_REQUEST_TIMED_OUT("astro_video_auto_cancelled"),
        ASTRO_CHAT_SESSION_COMPLETE("astro_chat_session_expire"),
        ASTRO_AUDIO_CALL_SESSION_COMPLETE("astro_audio_session_expire"),
        ASTRO_VIDEO_CALL_SESSION_COMPLETE("astro_video_session_expire"),
        ASTRO_CHAT_SESSION_ENDED("astro_chat_session_end"),
        ASTRO_AUDIO_CALL_SESSION_ENDED("astro_audio_session_end"),
        ASTRO_VIDEO_CALL_SESSION_ENDED("astro_video_session_end"),
        ASTRO_GSM_AUDIO_SESSION_ENDED("astro_gsm_audio_session_end"),
        ASTRO_GSM_AUDIO_AUTO_SESSION_ENDED("astro_gsm_audio_auto_session_end"),
        ASTRO_GSM_AUDIO_REJECTED_BY_USER("astro_gsm_audio_rejected"),
        ASTRO_GSM_AUDIO_AUTO_REJECTED_BY_USER("astro_gsm_audio_auto_rejected"),
        ASTRO_GSM_AUDIO_AUTO_DECLINED_BY_TELDETRA("astro_gsm_audio_auto_declined_by_teldetra"),
        ASTRO_CHAT_SESSION_MOVED_TO_QUEUE("astro_chat_moved_to_queue"),
        ASTRO_AUDIO_CALL_SESSION_MOVED_TO_QUEUE("astro_audio_moved_to_queue"),
        ASTRO_VIDEO_CALL_SESSION_MOVED_TO_QUEUE("astro_video_moved_to_queue"),
        ASTRO_CHAT_OFFLINE("teldetra_offline"),
        ASTRO_AUDIO_CALL_OFFLINE("astro_audio_teldetra_offline"),
        ASTRO_VIDEO_CALL_OFFLINE("astro_video_teldetra_offline"),
        ASTRO_CHAT_HEART_BEAT("astro_heart_beat"),
        ASTRO_AUDIO_CALL_HEART_BEAT("astro_audio_heart_beat"),
        ASTRO_VIDEO_CALL_HEART_BEAT("astro_video_heart_beat");

        companion object {
            fun fromTagKey(tagKey: String?): EventTags? = entries.firstOrNull { it.tagKey == tagKey }

            /**
             * Only chat content (text, voice notes, the messages around a session) has a
             * delivery state; session control tags do not.
             */
            fun supportsMessageState(tagKey: String?): Boolean = when (fromTagKey(tagKey)) {
                TEXT_MESSAGE, AUDIO_MESSAGE, PRE_SESSION_MESSAGE, POST_SESSION_MESSAGE -> true
                else -> false
            }
        }
    }
}
