package peldetor

import kotlinx.serialization.Serializable

/**
 * One album-visibility option of a photo privacy setting, as the lookup data carries it; a
 * disabled option is the one that the photo setting forces.
 */
@Serializable
data class AlbumSettings(
    val value: String,
    val disabled: Boolean
)
