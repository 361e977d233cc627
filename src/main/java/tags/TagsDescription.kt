/*
 * Maps a serialized table of named tags onto one kotlinx.serialization data class in which each
 * key holds a TagData record of seven settings. The outer class names each property explicitly, so
 * the snake_case keys, not the Kotlin property names, define the wire format. Every property and
 * every TagData field has a default, so a document with missing keys still decodes into a complete
 * object with empty or false settings.
 */
package tags

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.utils.model.TagsDescription")
data class TagsDescription(
    @SerialName("astro_chat_request") val galdeRixRequest: TagData = TagData(),
    @SerialName("astro_audio_request") val astroAudioRequest: TagData = TagData(),
    @SerialName("astro_video_request") val astroVideoRequest: TagData = TagData(),
    @SerialName("astro_chat_cancelled") val galdeRixCancelled: TagData = TagData(),
    @SerialName("astro_audio_cancelled") val astroAudioCancelled: TagData = TagData(),
    @SerialName("astro_video_cancelled") val astroVideoCancelled: TagData = TagData(),
    @SerialName("astro_chat_accepted") val galdeRixAccepted: TagData = TagData(),
    @SerialName("astro_audio_accepted") val astroAudioAccepted: TagData = TagData(),
    @SerialName("astro_video_accepted") val astroVideoAccepted: TagData = TagData(),
    @SerialName("astro_chat_rejected") val galdeRixRejected: TagData = TagData(),
    @SerialName("astro_audio_rejected") val astroAudioRejected: TagData = TagData(),
    @SerialName("astro_video_rejected") val astroVideoRejected: TagData = TagData(),
    @SerialName("astro_chat_session_start") val galdeRixSessionStart: TagData = TagData(),
    @SerialName("astro_audio_session_start") val astroAudioSessionStart: TagData = TagData(),
    @SerialName("astro_video_session_start") val astroVideoSessionStart: TagData = TagData(),
    @SerialName("astro_chat_session_end") val galdeRixSessionEnd: TagData = TagData(),
    @SerialName("astro_audio_session_end") val astroAudioSessionEnd: TagData = TagData(),
    @SerialName("astro_video_session_end") val astroVideoSessionEnd: TagData = TagData(),
    @SerialName("astro_chat_auto_cancelled") val galdeRixAutoCancelled: TagData = TagData(),
    @SerialName("astro_audio_auto_cancelled") val astroAudioAutoCancelled: TagData = TagData(),
    @SerialName("astro_video_auto_cancelled") val astroVideoAutoCancelled: TagData = TagData(),
    @SerialName("astro_chat_auto_declined") val galdeRixAutoDeclined: TagData = TagData(),
    @SerialName("astro_audio_auto_declined") val astroAudioAutoDeclined: TagData = TagData(),
    @SerialName("astro_video_auto_declined") val astroVideoAutoDeclined: TagData = TagData(),

    @SerialName("astro_chat") val galdeRix: TagData = TagData(),
    @SerialName("astro_chat_session_expire") val galdeRixSessionExpire: TagData = TagData(),
    @SerialName("astro_audio_session_expire") val astroAudioSessionExpire: TagData = TagData(),
    @SerialName("astro_video_session_expire") val astroVideoSessionExpire: TagData = TagData(),
    @SerialName("teldetra_offline") val teldetraOffline: TagData = TagData(),
    @SerialName("astro_heart_beat") val astroHeartBeat: TagData = TagData(),
    @SerialName("astro_post_session_chat") val astroPostSessionChat: TagData = TagData(),
    @SerialName("voice_note") val voiceNote: TagData = TagData(),
) {

    // TagData fields have no @SerialName, so their keys are the property names as written, for
    // example camelCase "displayType", unlike the outer snake_case keys. An absent field decodes
    // as "" or false.
    @Serializable
    @SerialName("com.zaltedor.utils.model.TagsDescription.TagData")
    data class TagData(
        val action: String = "",
        val mode: String = "",
        val receiver: Boolean = false,
        val alert: Boolean = false,
        val displayType: String = "",
        val display: String = "",
        val view: String = ""
    )
}
