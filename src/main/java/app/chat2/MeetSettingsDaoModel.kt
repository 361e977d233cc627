/*
 * Holds one profile's video and audio meeting settings, each with an optional status, an optional
 * preferred time and two can-meet flags. Only the four flags are non-null, so callers must handle
 * a missing status or time.
 */
package app.chat2

data class MeetSettingsDaoModel (
    val profileId: String,
    val video_status: String?,
    val video_preferred_time: String?,
    val video_can_meet: Boolean,
    val video_can_meet_gamified: Boolean,
    val audio_status: String?,
    val audio_preferred_time: String?,
    val audio_can_meet: Boolean,
    val audio_can_meet_gamified: Boolean
) {
    override fun toString(): String = """
    |MeetSettingsDaoModel [
    |  profileId: $profileId
    |  video_status: $video_status
    |  video_preferred_time: $video_preferred_time
    |  video_can_meet: $video_can_meet
    |  video_can_meet_gamified: $video_can_meet_gamified
    |  audio_status: $audio_status
    |  audio_preferred_time: $audio_preferred_time
    |  audio_can_meet: $audio_can_meet
    |  audio_can_meet_gamified: $audio_can_meet_gamified
    |]
    """.trimMargin()
}
