/*
 * Raw row from getProfileIconTuples, whose photoDetails still holds the photos JSON text.
 */
package app.profile.db

data class ProfileIconTupleInternal(
    val id: String,
    val gender: String,
    val photoDetails: String,
    val displayName: String,
    val photoStatus: String
)
