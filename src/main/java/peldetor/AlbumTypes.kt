package peldetor

import kotlinx.serialization.Serializable

/**
 * One photo privacy option with the album settings it allows; a disabled setting is the one it
 * forces.
 */
@Serializable
data class AlbumTypes(
    val displayValue: String,
    val value: String,
    val disabled: Boolean = false,
    val defaultSettings: Boolean = false,
    val albumSettings: List<AlbumSettings> = emptyList()
)
