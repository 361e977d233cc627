/*
 * Holds a mobile number, its ISD code, and whether it is verified.
 */
package app.mobile

data class MobileInfo(
    val mobileNo: String,
    val mobileIsd: String,
    val isVerified: Boolean
)
