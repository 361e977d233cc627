/*
 * Serializable model whose nullable properties map to the JSON keys in their SerialName
 * annotations, such as countryCode to country_code.
 */
package app.otp

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level SerialName replaces the class's serial name, which kotlinx.serialization uses in
 * descriptors and polymorphic type tags.
 */
@Serializable
@SerialName("com.zaltedor.data.verify_mobile_number.model.OTPRequest")
data class OTPRequest(
    @SerialName("country")
    val country: String?,
    @SerialName("mobile")
    val mobile: String?,
    @SerialName("type")
    val type: String?,
    @SerialName("country_code")
    val countryCode: String?
)
