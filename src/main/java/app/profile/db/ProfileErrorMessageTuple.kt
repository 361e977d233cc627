/*
 * Receives getProfileErrorMessage's row; profileMembershipErrorMsg arrives here as membershipTag.
 */
package app.profile.db

data class ProfileErrorMessageTuple(
    val displayName: String,
    val gender: String,
    val membershipTag: String
)
