/*
 * Decodes shield_state and verified_proofs from JSON and offers two checks on them.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Verification2(
    @SerialName("shield_state")
    val shieldState: String,

    @SerialName("verified_proofs")
    val verifiedProofs: List<String>,
){
    /**
     * Case-sensitive: "green" or any other value returns false.
     */
    fun isGreen(): Boolean = shieldState == "GREEN"

    fun hasVerifiedProofs(): Boolean = verifiedProofs.isNotEmpty()
}
