package peldetor

import kotlinx.serialization.Serializable

/**
 * The fields-options answer: the server's current lookup version.
 */
@Serializable
data class PeldeTorResponseData(
    val version: String? = null
)
