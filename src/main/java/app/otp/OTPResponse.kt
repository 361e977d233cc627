/*
 * Serializable model whose four nullable strings map to the message, message_shortcode, reason and
 * status keys.
 */
package app.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so every constructor call must pass all four arguments, though any of
 * them may be null.
 */
@Serializable
@SerialName("com.zaltedor.data.verify_mobile_number.model.OTPResponse")
data class OTPResponse(
    @SerialName("message")
    val message: String?,
    @SerialName("message_shortcode")
    val messageShortcode: String?,
    @SerialName("reason")
    val reason: String?,
    @SerialName("status")
    val status: String?
)
