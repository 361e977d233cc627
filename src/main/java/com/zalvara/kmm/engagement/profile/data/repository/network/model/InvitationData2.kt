/*
 * Decodes a list of strings, an optional Footer message and an optional status message read from
 * the profile_status_message key.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InvitationData2(
    val data: List<String>,
    val message: Footer? = null,
    @SerialName(value = "profile_status_message") val profileStatusMessage: String? = null,
)
