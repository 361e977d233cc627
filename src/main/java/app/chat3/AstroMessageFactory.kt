/*
 * Turns a chat event tag, with an optional channel and message metadata, into a TagData display
 * template. buildMessage decodes the embedded JSON table in tagsJson into a TagsDescription. It
 * then picks one entry: the voice-note entry when the metadata marks a voice note or carries a
 * duration, otherwise the entry mapped from the tag. For an "audio" or "video" channel it returns
 * a copy with mode set to that channel. No state is kept between calls, and each call decodes the
 * table again.
 */
package app.chat3

import app.data.converters.getJson
import app.sessionhistory.MessageMetadata
import com.zaltedor.utils.ChatTags
import com.zaltedor.utils.Tag.DisplayType
import tags.TagsDescription
import tags.TagsDescription.TagData

/**
 * Holds no mutable state. Besides buildMessage, the object's only member is the constant template
 * JSON, which is set when the object is initialised, before any call can reach buildMessage.
 */
object AstroMessageFactory {

    /**
     * channel and metadata are optional. With the defaults, channel is empty and falls to the else
     * branch of the final when. MessageMetadata() then decides, through its own default type and
     * duration, whether the voice-note branch is taken.
     */
    fun buildMessage(
        tags: ChatTags,
        channel: String = "",
        metadata: MessageMetadata = MessageMetadata()
    ): TagData {
        // Decoding runs on every call, using the JSON configuration returned by getJson(). Some
        // entries omit fields such as receiver or alert, so their values depend on how TagData and
        // that configuration handle absent keys. A malformed tagsJson makes the decode throw here.
        val defaultTags = getJson().decodeFromString<TagsDescription>(tagsJson)

        // Voice notes and messages with a duration always use the voice note template
        val baseTag: TagData = when {
            // This check runs before the tag is looked at, so it overrides every tag. For example,
            // tags = ASTRO_AUDIO_SESSION_END with metadata.duration = 45 returns the voice-note
            // template, not the audio session-end one. A duration of 0 or less with any other type
            // falls through to the tag mapping.
            metadata.type == "voice_note" || metadata.duration > 0 ->
                defaultTags.voiceNote

            else -> when (tags) {
                // This when is an expression with no else branch, so it compiles only while it
                // names every ChatTags value; adding a tag requires adding a template mapping
                // here.
                ChatTags.ASTRO_CHAT_REQUEST -> defaultTags.galdeRixRequest
                // The GSM audio tags share the same templates as the in-app audio tags, so nothing
                // in the result tells them apart.
                ChatTags.ASTRO_AUDIO_REQUEST,
                ChatTags.ASTRO_GSM_AUDIO_REQUEST -> defaultTags.astroAudioRequest
                ChatTags.ASTRO_VIDEO_REQUEST -> defaultTags.astroVideoRequest

                ChatTags.ASTRO_CHAT_CANCELLED -> defaultTags.galdeRixCancelled
                ChatTags.ASTRO_AUDIO_CANCELLED,
                ChatTags.ASTRO_GSM_AUDIO_CANCELLED -> defaultTags.astroAudioCancelled
                ChatTags.ASTRO_VIDEO_CANCELLED -> defaultTags.astroVideoCancelled

                ChatTags.ASTRO_CHAT_ACCEPTED -> defaultTags.galdeRixAccepted
                ChatTags.ASTRO_AUDIO_ACCEPTED -> defaultTags.astroAudioAccepted
                ChatTags.ASTRO_VIDEO_ACCEPTED -> defaultTags.astroVideoAccepted

                ChatTags.ASTRO_CHAT_REJECTED -> defaultTags.galdeRixRejected
                // ASTRO_GSM_AUDIO_DECLINED is grouped with the rejected template, not with the
                // auto-declined group below.
                ChatTags.ASTRO_AUDIO_REJECTED,
                ChatTags.ASTRO_GSM_AUDIO_DECLINED -> defaultTags.astroAudioRejected
                ChatTags.ASTRO_VIDEO_REJECTED -> defaultTags.astroVideoRejected

                ChatTags.ASTRO_CHAT_SESSION_START -> defaultTags.galdeRixSessionStart
                ChatTags.ASTRO_AUDIO_SESSION_START -> defaultTags.astroAudioSessionStart
                ChatTags.ASTRO_VIDEO_SESSION_START -> defaultTags.astroVideoSessionStart

                ChatTags.ASTRO_CHAT_SESSION_END -> defaultTags.galdeRixSessionEnd
                ChatTags.ASTRO_AUDIO_SESSION_END,
                ChatTags.ASTRO_GSM_AUDIO_SESSION_END -> defaultTags.astroAudioSessionEnd
                ChatTags.ASTRO_VIDEO_SESSION_END -> defaultTags.astroVideoSessionEnd

                ChatTags.ASTRO_CHAT_AUTO_CANCELLED -> defaultTags.galdeRixAutoCancelled
                ChatTags.ASTRO_AUDIO_AUTO_CANCELLED,
                ChatTags.ASTRO_GSM_AUDIO_AUTO_CANCELLED -> defaultTags.astroAudioAutoCancelled
                ChatTags.ASTRO_VIDEO_AUTO_CANCELLED -> defaultTags.astroVideoAutoCancelled

                ChatTags.ASTRO_CHAT_AUTO_DECLINED -> defaultTags.galdeRixAutoDeclined
                ChatTags.ASTRO_AUDIO_AUTO_DECLINED,
                ChatTags.ASTRO_GSM_AUDIO_AUTO_DECLINED -> defaultTags.astroAudioAutoDeclined
                ChatTags.ASTRO_VIDEO_AUTO_DECLINED -> defaultTags.astroVideoAutoDeclined

                // ASTRO_CHAT is the only tag that the channel step below treats specially, by also
                // replacing displayType.
                ChatTags.ASTRO_CHAT -> defaultTags.galdeRix

                ChatTags.ASTRO_CHAT_SESSION_EXPIRE -> defaultTags.galdeRixSessionExpire
                ChatTags.ASTRO_AUDIO_SESSION_EXPIRE -> defaultTags.astroAudioSessionExpire
                ChatTags.ASTRO_VIDEO_SESSION_EXPIRE -> defaultTags.astroVideoSessionExpire

                ChatTags.TELDETRA_OFFLINE -> defaultTags.teldetraOffline
                ChatTags.ASTRO_HEART_BEAT -> defaultTags.astroHeartBeat

                ChatTags.ASTRO_POST_SESSION_CHAT -> defaultTags.astroPostSessionChat

                // The three promotional-continuation tags reuse the same template as ASTRO_CHAT.
                // The channel step compares against ASTRO_CHAT alone, so an audio or video channel
                // changes only their mode and keeps the template's displayType.
                ChatTags.CONTINUE_PROMOTIONAL_CHAT_SESSION,
                ChatTags.CONTINUE_PROMOTIONAL_AUDIO_SESSION,
                ChatTags.CONTINUE_PROMOTIONAL_VIDEO_SESSION -> defaultTags.galdeRix
            }
        }

        // The comparison ignores case, but the copy stores channel as it was passed: channel =
        // "Video" matches this branch and sets mode to "Video". Any other value, including the
        // default empty string or "chat", returns the chosen template untouched.
        return when (channel.lowercase()) {

            "audio", "video" -> {
                // This test checks tags, not which template was chosen. So tags = ASTRO_CHAT on
                // channel "audio" gets mode "audio" and the lowercased DURATION displayType, even
                // when the voice-note template was picked above.
                if (tags == ChatTags.ASTRO_CHAT) {
                    baseTag.copy(
                        mode = channel,
                        displayType = DisplayType.DURATION.displayType.lowercase()
                    )
                } else {
                    // copy keeps every other decoded field. So ASTRO_VIDEO_SESSION_END on channel
                    // "audio" keeps its display text but reports mode "audio".
                    baseTag.copy(
                        mode = channel
                    )
                }
            }

            else -> baseTag


        }
    }

    /**
     * Template table decoded by buildMessage. Changes to its keys or fields must stay in step with
     * the TagsDescription and TagData declarations that the decode targets. trimIndent only strips
     * the common leading whitespace, which leaves the JSON's meaning unchanged.
     */
    private val tagsJson = """
{
  "astro_chat_request": {
    "action": "user_initated_connect",
    "mode": "chat",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Chat starting soon",
    "view": "highlight"
  },
  "astro_audio_request": {
    "action": "user_initated_connect",
    "mode": "audio",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Audio call starting soon",
    "view": "highlight"
  },
  "astro_video_request": {
    "action": "user_initated_connect",
    "mode": "video",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Video call starting soon",
    "view": "highlight"
  },
  "astro_chat_cancelled": {
    "action": "user_cancelled_connect",
    "mode": "chat",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You cancelled the chat",
    "view": "action"
  },
  "astro_audio_cancelled": {
    "action": "user_cancelled_connect",
    "mode": "audio",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You cancelled the audio call",
    "view": "action"
  },
  "astro_video_cancelled": {
    "action": "user_cancelled_connect",
    "mode": "video",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You cancelled the video call",
    "view": "action"
  },
  "astro_chat_accepted": {
    "action": "astro_accepted_connect",
    "mode": "chat",
    "receiver": false,
    "alert": false,
    "displayType": "copy",
    "display": "Chat starting soon",
    "view": "highlight"
  },
  "astro_audio_accepted": {
    "action": "astro_accepted_connect",
    "mode": "audio",
    "receiver": false,
    "alert": false,
    "displayType": "copy",
    "display": "Audio call starting soon",
    "view": "highlight"
  },
  "astro_video_accepted": {
    "action": "astro_accepted_connect",
    "mode": "video",
    "receiver": false,
    "alert": false,
    "displayType": "copy",
    "display": "Video call starting soon",
    "view": "highlight"
  },
  "astro_chat_rejected": {
    "action": "user_reject_session_start",
    "mode": "chat",
    "receiver": true,
    "displayType": "copy",
    "display": "You rejected the chat",
    "view": "action"
  },
  "astro_audio_rejected": {
    "action": "user_reject_session_start",
    "mode": "audio",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You rejected the audio call",
    "view": "action"
  },
  "astro_video_rejected": {
    "action": "user_reject_session_start",
    "mode": "video",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You rejected the video call",
    "view": "action"
  },
  "astro_chat_session_start": {
    "action": "user_accept_session_start",
    "mode": "chat",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Live chat",
    "view": "highlight"
  },
"astro_audio_session_start": {
    "action": "user_accept_session_start",
    "mode": "audio",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Live audio call",
    "view": "highlight"
  },
  "astro_video_session_start": {
    "action": "user_accept_session_start",
    "mode": "video",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Live video call",
    "view": "highlight"
  },
  "astro_chat_session_end": {
    "action": "session_ended",
    "mode": "chat",
    "alert": true,
    "displayType": "last_message",
    "display": "User Ended Session",
    "view": "content"
  },
  "astro_audio_session_end": {
    "action": "session_ended",
    "mode": "audio",
    "alert": true,
    "displayType": "duration",
    "display": "User Ended Session",
    "view": "content"
  },
  "astro_video_session_end": {
    "action": "session_ended",
    "mode": "video",
    "alert": true,
    "displayType": "duration",
    "display": "User Ended Session",
    "view": "content"
  },
  "astro_chat_auto_cancelled": {
    "action": "user_not_responding_session_start",
    "mode": "chat",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You missed the chat",
    "view": "action"
  },
  "astro_audio_auto_cancelled": {
    "action": "user_not_responding_session_start",
    "mode": "audio",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You missed the audio call",
    "view": "action"
  },
  "astro_video_auto_cancelled": {
    "action": "user_not_responding_session_start",
    "mode": "video",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "You missed the video call",
    "view": "action"
  },
  "astro_chat_auto_declined": {
    "action": "astro_not_responding_connect_req",
    "mode": "chat",
    "receiver": false,
    "displayType": "copy",
    "display": "Teldetra unavailable",
    "view": "warning"
  },
  "astro_audio_auto_declined": {
    "action": "astro_not_responding_connect_req",
    "mode": "audio",
    "receiver": false,
    "displayType": "copy",
    "display": "Teldetra unavailable",
    "view": "warning"
  },
  "astro_video_auto_declined": {
    "action": "astro_not_responding_connect_req",
    "mode": "video",
    "receiver": false,
    "displayType": "copy",
    "display": "Teldetra unavailable",
    "view": "warning"
  },
  "astro_chat": {
    "action": "messages",
    "mode": "chat",
    "alert": true,
    "displayType": "last_message",
    "view": "content"
  },
  "astro_post_session_chat": {
    "action": "messages",
    "mode": "chat",
    "alert": true,
    "displayType": "last_message",
    "view": "content"
  },
   "voice_note": {
    "action": "messages",
    "mode": "voice_note",
    "alert": true,
    "displayType": "duration",
    "view": "content"
  },
  "astro_chat_session_expire": {
    "action": "session_expired",
    "mode": "chat",
    "receiver": true,
    "alert": true,
    "displayType": "last_message",
    "display": "Session expired",
    "view": "content"
  },
  "astro_audio_session_expire": {
    "action": "session_expired",
    "mode": "audio",
    "receiver": true,
    "alert": true,
    "displayType": "duration",
    "display": "Session expired",
    "view": "content"
  },
  "astro_video_session_expire": {
    "action": "session_expired",
    "mode": "video",
    "receiver": true,
    "alert": true,
    "displayType": "duration",
    "display": "Session expiired",
    "view": "content"
  },
  "teldetra_offline": {
    "action": "teldetra_offline",
    "receiver": true,
    "alert": true,
    "displayType": "copy",
    "display": "Teldetra unavailable",
    "view": "offline"
  },
  "astro_heart_beat": {
    "action": "heart_beat",
    "displayType": "copy",
    "display": "Ongoing",
    "view": "highlight"
  }
}
""".trimIndent()
}
