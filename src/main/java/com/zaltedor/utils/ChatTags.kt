/*
 * Lists every tag an astro chat message can carry, grouped by event and by mode: chat, audio, GSM
 * audio and video. Each tag is its constant's name in lower case, so valueOf(tag.uppercase()) maps
 * a tag back to its constant. For example, "astro_video_accepted" becomes ASTRO_VIDEO_ACCEPTED.
 * Any other string makes valueOf throw IllegalArgumentException.
 */
package com.zaltedor.utils

/**
 * The tags an astro chat message carries; [tag] is the message's tag, the constant's name in lower
 * case (so a tag is read back with valueOf(tag.uppercase())).
 */
enum class ChatTags(val tag: String) {
    ASTRO_CHAT(tag = "astro_chat"),
    ASTRO_POST_SESSION_CHAT(tag = "astro_post_session_chat"),
    ASTRO_HEART_BEAT(tag = "astro_heart_beat"),
    TELDETRA_OFFLINE(tag = "teldetra_offline"),
    /**
     * Request tags exist for all four modes.
     */
    ASTRO_CHAT_REQUEST(tag = "astro_chat_request"),
    ASTRO_AUDIO_REQUEST(tag = "astro_audio_request"),
    ASTRO_GSM_AUDIO_REQUEST(tag = "astro_gsm_audio_request"),
    ASTRO_VIDEO_REQUEST(tag = "astro_video_request"),
    ASTRO_CHAT_CANCELLED(tag = "astro_chat_cancelled"),
    ASTRO_AUDIO_CANCELLED(tag = "astro_audio_cancelled"),
    ASTRO_GSM_AUDIO_CANCELLED(tag = "astro_gsm_audio_cancelled"),
    ASTRO_VIDEO_CANCELLED(tag = "astro_video_cancelled"),
    /**
     * Only chat, audio and video have accepted tags; there is no GSM audio accepted tag.
     */
    ASTRO_CHAT_ACCEPTED(tag = "astro_chat_accepted"),
    ASTRO_AUDIO_ACCEPTED(tag = "astro_audio_accepted"),
    ASTRO_VIDEO_ACCEPTED(tag = "astro_video_accepted"),
    ASTRO_CHAT_REJECTED(tag = "astro_chat_rejected"),
    ASTRO_AUDIO_REJECTED(tag = "astro_audio_rejected"),
    ASTRO_VIDEO_REJECTED(tag = "astro_video_rejected"),
    /**
     * GSM audio's counterpart to the rejected tags is declined, and "astro_gsm_audio_rejected"
     * maps to no constant.
     */
    ASTRO_GSM_AUDIO_DECLINED(tag = "astro_gsm_audio_declined"),
    ASTRO_CHAT_AUTO_CANCELLED(tag = "astro_chat_auto_cancelled"),
    ASTRO_AUDIO_AUTO_CANCELLED(tag = "astro_audio_auto_cancelled"),
    ASTRO_GSM_AUDIO_AUTO_CANCELLED(tag = "astro_gsm_audio_auto_cancelled"),
    ASTRO_VIDEO_AUTO_CANCELLED(tag = "astro_video_auto_cancelled"),
    ASTRO_CHAT_AUTO_DECLINED(tag = "astro_chat_auto_declined"),
    ASTRO_AUDIO_AUTO_DECLINED(tag = "astro_audio_auto_declined"),
    ASTRO_GSM_AUDIO_AUTO_DECLINED(tag = "astro_gsm_audio_auto_declined"),
    ASTRO_VIDEO_AUTO_DECLINED(tag = "astro_video_auto_declined"),
    /**
     * Start and expire tags exist only for chat, audio and video; end tags also include GSM audio.
     */
    ASTRO_CHAT_SESSION_START(tag = "astro_chat_session_start"),
    ASTRO_AUDIO_SESSION_START(tag = "astro_audio_session_start"),
    ASTRO_VIDEO_SESSION_START(tag = "astro_video_session_start"),
    ASTRO_CHAT_SESSION_END(tag = "astro_chat_session_end"),
    ASTRO_AUDIO_SESSION_END(tag = "astro_audio_session_end"),
    ASTRO_GSM_AUDIO_SESSION_END(tag = "astro_gsm_audio_session_end"),
    ASTRO_VIDEO_SESSION_END(tag = "astro_video_session_end"),
    ASTRO_CHAT_SESSION_EXPIRE(tag = "astro_chat_session_expire"),
    ASTRO_AUDIO_SESSION_EXPIRE(tag = "astro_audio_session_expire"),
    ASTRO_VIDEO_SESSION_EXPIRE(tag = "astro_video_session_expire"),
    /**
     * Continue-promotional tags exist for chat, audio and video, but not for GSM audio.
     */
    CONTINUE_PROMOTIONAL_CHAT_SESSION(tag = "continue_promotional_chat_session"),
    CONTINUE_PROMOTIONAL_AUDIO_SESSION(tag = "continue_promotional_audio_session"),
    CONTINUE_PROMOTIONAL_VIDEO_SESSION(tag = "continue_promotional_video_session")
}
