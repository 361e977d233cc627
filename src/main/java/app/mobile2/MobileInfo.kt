/*
 * Holds a phone number with its country code, unverified unless stated.
 */
package app.mobile2

data class MobileInfo(
    val countryCode: String,
    val mobileNumber: String,
    val isVerified: Boolean = false
)
