/*
 * Serializable request body giving the type, name and number of a digital ID to verify.
 */
package verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.rest_api.member_verification.model.VerifyDigitalIdRequest")
data class VerifyDigitalIdRequest(
    val type: String,
    val name: String,
    val number: String
)
