package app.sessionhistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A party of a session conversation: its user id, name and picture.
 */
@Serializable
data class Entity(
    @SerialName("uid") val id: String = "",
    val name: String = "",
    @SerialName("avatar") val imageUrl: String = "",
)
