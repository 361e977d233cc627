/*
 * Deserializes a profile's blue-tick state; missing keys default to false and an empty list.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BlueTickData(@SerialName("has_blue_tick") val hasBlueTick: Boolean = false,
                        @SerialName("verified_proofs") val verifiedProofs: List<String> = emptyList()) {
    /**
     * Printed names differ from the class and property names, so log output will not match the
     * source.
     */
    override fun toString(): String = "BlueTickVerificationData(hasBlueTick=$hasBlueTick, verifiedProof=$verifiedProofs)"


}
