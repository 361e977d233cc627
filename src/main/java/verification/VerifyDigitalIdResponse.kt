/*
 * Serializable verification result. status defaults to false when the payload omits it, and
 * verified holds per-field outcomes.
 */
package verification

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.rest_api.member_verification.model.VerifyDigitalIdResponse")
data class VerifyDigitalIdResponse(
    val status: Boolean = false,
    val type: String,
    val verified: VerifiedOptions
) {
    /**
     * Nested flags: only the name check is carried.
     */
    @Serializable
    @SerialName("com.zalvara.kmm.rest_api.member_verification.model.VerifyDigitalIdResponse.VerifiedOptions")
    data class VerifiedOptions(
        val name: Boolean
    )
}
