/*
 * Defines how a profile id is checked: the result arrives through a suspend callback as one
 * ProfileStatus, a sealed set of outcomes, several carrying server message text.
 */
package app.profile.status

interface ProfileStatusSource {

    sealed class ProfileStatus {
        object MissingParameter : ProfileStatus()
        object StatusCode98 : ProfileStatus()
        object ProfileOk : ProfileStatus()

        data class ProfileFound(
            val memberLogin: String?
        ) : ProfileStatus()

        data class ProfileHiddenByDefaultOrSystem(
            val message: String?
        ) : ProfileStatus()

        data class ProfileDeactivatedMyMember(
            val message: String?
        ) : ProfileStatus()

        data class ProfileHiddenByMember(
            val header: String?,
            val message: String?
        ) : ProfileStatus()

        data class ProfileHidden(
            val message: String?
        ) : ProfileStatus()

        data class Error(
            val message: String?
        ) : ProfileStatus()
    }

    /**
     * ProfileStatusChecker calls the callback at most once per check, and not at all when a
     * successful answer holds no profile.
     */
    suspend fun checkProfileStatus(
        profileId: String,
        callback: suspend (ProfileStatus) -> Unit
    )
}
