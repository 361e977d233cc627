/*
 * Input to ChatEventMapper: a profile plus source and profile-type labels.
 */
package app.chat.events

data class RequestDTO(
    val currentProfile: ProfileData,
    val source: String,
    val profileType: String
)
