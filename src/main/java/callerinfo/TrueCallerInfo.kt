/*
 * Holds caller identity details; each field defaults to empty or false when not given.
 */
package callerinfo

data class TrueCallerInfo(
    val mobileCountryCode: String = "",
    val mobileNumber: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val isUserExistWithGivenPhoneNumber: Boolean = false

)
