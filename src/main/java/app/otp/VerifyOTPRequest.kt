/*
 * Serializable model holding otpText with mobile, type and country_code, and with no country
 * field, unlike OTPRequest.
 */
package app.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The explicit class SerialName sets the serial name used by descriptors and polymorphic tags,
 * independent of the Kotlin package.
 */
@Serializable
@SerialName("com.zaltedor.data.verify_mobile_number.model.VerifyOTPRequest")
data class VerifyOTPRequest(
    @SerialName("type")
    val type: String?,
    @SerialName("otpText")
    val otpText: String?,
    @SerialName("mobile")
    val mobile: String?,
    @SerialName("country_code")
    val countryCode: String?
)
