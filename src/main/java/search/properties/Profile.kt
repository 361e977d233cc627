/*
 * Maps the memberlogin and profilehidden keys; decoding fails if either key is missing.
 */
package search.properties

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Profile(
    @SerialName("memberlogin")
    val memberLogin: String,
    @SerialName("profilehidden")
    val profileHidden: String
)
