package peldetor

import kotlinx.serialization.Serializable

/**
 * The privacy options of the fields-options answer: photo visibility, its album settings and the video call
 * settings.
 */
@Serializable
data class PrivacyOptions2(
    val photo: List<Article> = emptyList(),
    val album: List<AlbumTypes> = emptyList(),
    val video: VideoSetting? = null,
)
