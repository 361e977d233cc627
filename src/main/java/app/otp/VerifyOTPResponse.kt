/*
 * Serializable model of an OTP verification reply, with a nullable message, status and message
 * shortcode, each mapped to its JSON key.
 */
package app.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zaltedor.data.verify_mobile_number.model.VerifyOTPResponse")
data class VerifyOTPResponse(@SerialName("message") val message: String?,
                             @SerialName("status") val status: String?,
                             @SerialName("message_shortcode") val messageShortcode: String?) {

}
