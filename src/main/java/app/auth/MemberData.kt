/*
 * Holds a member's login, name, membership label and an optional picture URL.
 */
package app.auth

data class MemberData(
    val memberLogin: String,
    val memberName: String,
    val memberDisplayPicUrl: String?,
    val memberShipTypeLabel: String
)
